/*
 * Shows a short burst of random binary digits over the HUD. trigger sets a 40-tick countdown, and
 * a client tick listener lowers it by one per tick. While the countdown is above zero, the HUD
 * callback draws one string per 40-pixel column at a random height. Each string is the binary form
 * of a random 0 to 255 value, one to eight digits with no leading zeros.
 */
package why.modid.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class CorruptionRenderer {

    private static final Random RANDOM = new Random();
    private static int ticks = 0;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (ticks > 0) ticks--;
        });
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            if (ticks <= 0) return;
            // x steps by 40, so a 400-wide screen gets strings at x = 0, 40, …, 360, ten in all.
            for (int x = 0; x < drawContext.method_51421(); x += 40) {
                drawContext.method_25303(class_310.method_1551().field_1772, Integer.toBinaryString(RANDOM.nextInt(256)),
                        x, RANDOM.nextInt(drawContext.method_51443()), 0xFF00FF00);
            }
        });
    }

    public static void trigger() {
        // Calling trigger again restarts the burst at 40 rather than adding to what remains.
        ticks = 40;
    }
}
