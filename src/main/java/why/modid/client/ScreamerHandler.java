/*
 * Draws a full-screen jumpscare on the HUD and plays its sounds on the client. trigger picks a
 * random texture, sets a countdown of 40 to 79, and plays two sounds from a pool chosen by the
 * scare type. The HUD callback installed by register decrements that countdown on each call and
 * draws while it is positive. screamerTicks and currentTexture are the only state shared by the
 * two paths, and nothing is drawn until register has run.
 */
package why.modid.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import why.modid.HorrorModBYWHY;
import why.modid.network.ScreamerPayload;
import why.modid.sound.ModSounds;

@Environment(EnvType.CLIENT)
public class ScreamerHandler {

    private static final Random RANDOM = new Random();
    private static final int TEXTURE_COUNT = 8;
    /**
     * Holds screamer_1.png to screamer_8.png, in that order, since entry i uses i + 1.
     */
    private static final class_2960[] SCREAMER_TEXTURES = new class_2960[TEXTURE_COUNT];
    static {
        for (int i = 0; i < TEXTURE_COUNT; i++) {
            SCREAMER_TEXTURES[i] = HorrorModBYWHY.id(
                "textures/gui/screamer_" + (i + 1) + ".png");
        }
    }

    // Звуковые пулы на каждый тип скримера.
    private static final class_3414[] SOUNDS_DEFAULT = {
        ModSounds.SCREAMER_SCREAM_1,
        ModSounds.SCREAMER_ROAR_1,
        ModSounds.SCREAMER_JUMPSCARE_1
    };
    private static final class_3414[] SOUNDS_CAVE = {
        ModSounds.AMBIENT_CAVE_1,
        ModSounds.SCREAMER_JUMPSCARE_2
    };
    private static final class_3414[] SOUNDS_NIGHT = {
        ModSounds.SCREAMER_SCREAM_1,
        ModSounds.SCREAMER_JUMPSCARE_3
    };
    private static final class_3414[] SOUNDS_WATER = {
        ModSounds.SCREAMER_JUMPSCARE_4,
        class_3417.field_15203
    };
    private static final class_3414[] SOUNDS_DEEP = {
        ModSounds.SCREAMER_ROAR_1,
        class_3417.field_38075
    };
    private static final class_3414[] SOUNDS_HURT = {
        ModSounds.SCREAMER_JUMPSCARE_1,
        ModSounds.SCREAMER_JUMPSCARE_2
    };
    private static final class_3414[] SOUNDS_MINE = {
        ModSounds.SCREAMER_JUMPSCARE_3,
        class_3417.field_38063
    };
    private static final class_3414[] SOUNDS_SLEEP = {
        ModSounds.AMBIENT_CAVE_1,
        ModSounds.SCREAMER_SCREAM_1
    };

    /**
     * Counts the remaining HUD draw calls for the current scare. Zero means idle, and isActive
     * reads it.
     */
    private static int screamerTicks = 0;
    /**
     * Starts at the first texture so it is never null before the first trigger.
     */
    private static class_2960 currentTexture = SCREAMER_TEXTURES[0];

    public static void register() {
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            var client = class_310.method_1551();
            if (client == null || client.field_1724 == null) return;

            // Idle calls return before the decrement, so the counter stops at zero and never goes
            // below it.
            if (screamerTicks <= 0) return;

            screamerTicks--;
            int screenWidth = drawContext.method_51421();
            int screenHeight = drawContext.method_51443();

            // Мигание: каждые 4 тика гасим на 2 тика
            boolean flashOff = (screamerTicks % 4 < 2) && screamerTicks > 15;

            // Flashing happens only while more than 15 calls remain. At 39 left, 39 % 4 = 3 and
            // the image is drawn. At 37 left, 37 % 4 = 1 and only a translucent red fill is shown.
            // The last 15 calls always draw the image.
            if (flashOff) {
                drawContext.method_25294(0, 0, screenWidth, screenHeight, 0x60AA0000);
                return;
            }

            // Случайная тряска текстуры (±20 пикселей)
            int shakeX = RANDOM.nextInt(41) - 20;
            // Each offset is nextInt(41) - 20, so it ranges from -20 to 20 pixels and is picked
            // anew on every call.
            int shakeY = RANDOM.nextInt(41) - 20;

            drawContext.method_25290(class_10799.field_56883, currentTexture,
                    shakeX, shakeY, 0f, 0f,
                    screenWidth, screenHeight,
                    screenWidth, screenHeight);

            // Пульсирующий красный оверлей (альфа 0.38–0.75) — хоррор-тон
            int alpha = 96 + RANDOM.nextInt(96);
            // The alpha, 96 to 191, goes into the top byte of an otherwise fixed red colour.
            drawContext.method_25294(0, 0, screenWidth, screenHeight, (alpha << 24) | 0xAA0000);

            // Vignette (тёмные края)
            drawContext.method_25294(0, 0, screenWidth, 30, 0xFF000000);
            // Together with the lines around it, this draws four opaque black bands, 30 pixels
            // wide, over each screen edge on top of the image and the overlay.
            drawContext.method_25294(0, screenHeight - 30, screenWidth, screenHeight, 0xFF000000);
            drawContext.method_25294(0, 0, 30, screenHeight, 0xFF000000);
            drawContext.method_25294(screenWidth - 30, 0, screenWidth, screenHeight, 0xFF000000);

            // Случайные «статические» полосы
            if (RANDOM.nextFloat() < 0.3f) {
                // A 3-pixel red line at a random height appears on about 30% of drawn calls.
                int lineY = RANDOM.nextInt(screenHeight);
                drawContext.method_25294(0, lineY, screenWidth, lineY + 3, 0xCCAA0000);
            }
        });
    }

    /** Триггер по умолчанию — выбирает случайный звук из SOUNDS_DEFAULT. */
    public static void trigger() {
        trigger(ScreamerPayload.TYPE_DEFAULT);
    }

    /**
     * Триггер с указанием контекста игрока. Пул звуков выбирается по контексту.
     * Жирный пульсирующий красный оверлей + шейк остаётся одинаковым —
     * «интенсивность» одинакова, разница только в окружении.
     *
     * @param type 0=default, 1=cave, 2=night, 3=water, 4=deep, 5=hurt, 6=mine, 7=sleep
     */
    public static void trigger(int type) {
        var client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;

        // A new trigger replaces any scare in progress, restarting the countdown with a freshly
        // chosen texture.
        currentTexture = SCREAMER_TEXTURES[RANDOM.nextInt(SCREAMER_TEXTURES.length)];
        screamerTicks = 40 + RANDOM.nextInt(40);

        // Type 0, and any value that is not one of the listed constants, uses SOUNDS_DEFAULT.
        class_3414[] sounds = switch (type) {
            case ScreamerPayload.TYPE_CAVE -> SOUNDS_CAVE;
            case ScreamerPayload.TYPE_NIGHT -> SOUNDS_NIGHT;
            case ScreamerPayload.TYPE_WATER -> SOUNDS_WATER;
            case ScreamerPayload.TYPE_DEEP -> SOUNDS_DEEP;
            case ScreamerPayload.TYPE_HURT -> SOUNDS_HURT;
            case ScreamerPayload.TYPE_MINE -> SOUNDS_MINE;
            case ScreamerPayload.TYPE_SLEEP -> SOUNDS_SLEEP;
            default -> SOUNDS_DEFAULT;
        };
        class_3414 primary = sounds[RANDOM.nextInt(sounds.length)];
        class_3414 secondary = class_3417.field_14865;

        // Pitch ranges from 0.4 to 1.2. The secondary sound plays at 0.8 of it, so a pitch of 1.0
        // gives 0.8.
        float pitch = 0.4f + RANDOM.nextFloat() * 0.8f;
        client.field_1724.method_5783(primary, 2.5f, pitch);
        client.field_1724.method_5783(secondary, 1.5f, pitch * 0.8f);
    }

    /**
     * Stays true for the whole countdown, including calls that only show the flash-off fill.
     */
    public static boolean isActive() {
        return screamerTicks > 0;
    }
}
