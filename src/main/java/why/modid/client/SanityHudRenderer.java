/*
 * On every HUD render while client.field_1724 is set, draws "Рассудок: " followed by
 * ClientSanityData's value at (5, 5). The text switches to its second colour below 30, the same
 * threshold AmbientSoundHandler uses.
 */
package why.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class SanityHudRenderer {

    public static void register() {
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            var client = class_310.method_1551();
            if (client.field_1724 == null) return;
            int sanity = ClientSanityData.getSanity();
            drawContext.method_25303(client.field_1772, "Рассудок: " + sanity, 5, 5, sanity < 30 ? 0xFFAA0000 : 0xFFFFFFFF);
        });
    }
}
