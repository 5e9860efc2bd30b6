/*
 * Tints the top of the screen for a chosen number of ticks. trigger stores the count, and the
 * client tick listener lowers it by one per tick. While the count is positive, each HUD draw fills
 * from y 0 to method_51443() / 3 with a translucent colour; on a 480-pixel-high screen that covers
 * the top 160 rows.
 */
package why.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class SkyCorruptionRenderer {

    private static int ticks = 0;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (ticks > 0) ticks--;
        });
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            if (ticks > 0) drawContext.method_25294(0, 0, drawContext.method_51421(), drawContext.method_51443() / 3, 0x66AA0000);
        });
    }

    public static void trigger(int durationTicks) {
        ticks = durationTicks;
    }
}
