/*
 * Registers a key binding named key.horror-mod-by-why.diary with key B as its default, and checks
 * it at the end of every client tick.
 */
package why.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public class InventoryButtonHandler {

    private static final int GLFW_KEY_B = 66;

    public static void register() {
        class_304 diaryKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.horror-mod-by-why.diary", GLFW_KEY_B, "key.categories.misc"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Opens a new DiaryScreen each time method_1436 returns true, looping until it returns
            // false, so the last screen opened is the one left showing.
            while (diaryKey.method_1436()) {
                client.method_1507(new DiaryScreen());
            }
        });
    }
}
