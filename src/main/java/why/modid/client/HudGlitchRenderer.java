/*
 * Flashes horizontal bars across the HUD for a chosen number of ticks. trigger stores the
 * duration, and the client tick listener counts it down by one per tick. While the count is above
 * zero, each HUD draw fills four full-width bars at random heights, in one of two colours picked
 * by coin flip.
 */
package why.modid.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class HudGlitchRenderer {

    private static final Random RANDOM = new Random();
    private static int ticks = 0;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (ticks > 0) ticks--;
        });
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            if (ticks <= 0) return;
            for (int i = 0; i < 4; i++) {
                int y = RANDOM.nextInt(drawContext.method_51443());
                // The bottom edge is y + 1 + nextInt(4), so each bar is one to four pixels tall.
                drawContext.method_25294(0, y, drawContext.method_51421(), y + 1 + RANDOM.nextInt(4),
                        RANDOM.nextBoolean() ? 0xAAFFFFFF : 0xAA000000);
            }
        });
    }

    public static void trigger(int durationTicks) {
        // A new trigger replaces any remaining count rather than adding to it.
        ticks = durationTicks;
    }
}
