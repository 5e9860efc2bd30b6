/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 1200, each eligible
 * player has a 15% chance to hear a whisper. It plays at volume 0.8 at the block two blocks behind
 * them and one above their feet.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_3419;

import why.modid.sound.ModSounds;

public class WhisperHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 1200 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.15f) continue;
                double angle = Math.toRadians(player.method_36454());
                // Adding (sin, -cos)·2 reverses the facing vector used in StalkerLookHandler. At
                // (0.5, 64, 0.5) with yaw 0 this gives block (0, 65, -2).
                class_2338 behind = new class_2338((int) Math.floor(player.method_23317() + Math.sin(angle) * 2),
                        (int) Math.floor(player.method_23318()) + 1, (int) Math.floor(player.method_23321() - Math.cos(angle) * 2));
                world.method_8396(null, behind, ModSounds.STALKER_WHISPER, class_3419.field_15251, 0.8f, 1.0f);
            }
        });
    }
}
