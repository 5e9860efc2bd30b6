/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 1200, each eligible
 * player has a 15% chance to get one of two fixed blocks placed at a random nearby spot on their
 * own y. Placement happens only where method_22347 accepts the spot.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class StrangeBlocksHandler {

    private static final Random RANDOM = new Random();
    private static final class_2248[] BLOCKS = {class_2246.field_10343, class_2246.field_22092};

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 1200 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.15f) continue;
                class_2338 at = player.method_24515();
                // Offsets are nextInt(9) - 4, which is -4 to 4 on x and z. A player at block (10,
                // 64, -3) with draws 0 and 8 gets (6, 64, 1).
                class_2338 pos = new class_2338(at.method_10263() + RANDOM.nextInt(9) - 4, at.method_10264(),
                        at.method_10260() + RANDOM.nextInt(9) - 4);
                if (world.method_22347(pos)) {
                    world.method_8501(pos, BLOCKS[RANDOM.nextInt(BLOCKS.length)].method_9564());
                }
            }
        });
    }
}
