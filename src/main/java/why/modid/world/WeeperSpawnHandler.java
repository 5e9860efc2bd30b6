/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 1200, while the world's
 * method_23886() holds, each eligible player has a 10% chance of a weeper spawned 8 blocks away at
 * a random angle through ModEntities.spawnFacing.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import why.modid.entity.ModEntities;

public class WeeperSpawnHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 1200 != 0) return;
            var world = server.method_30002();
            if (!world.method_23886()) return;
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.1f) continue;
                ModEntities.spawnFacing(ModEntities.WEEPER, world, player, RANDOM.nextFloat() * 360.0f, 8.0);
            }
        });
    }
}
