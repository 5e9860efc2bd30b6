/*
 * Acts on END_SERVER_TICK callbacks where server.method_3780() is a multiple of 1200, while
 * method_23886() holds. From day 3, each eligible player may get a stalker spawned 12 blocks away
 * at a random angle.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import why.modid.entity.ModEntities;

public class StalkerPhaseHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 1200 != 0) return;
            var world = server.method_30002();
            // day counts from 1. Time 37000 gives 37000 / 24000 + 1 = 2, so the handler returns.
            // Time 157000 gives day 7, with chance min(0.1·5, 0.5) = 0.5. Day 3 gives 0.1.
            long day = world.method_75260() / 24000 + 1;
            if (day < 3 || !world.method_23886()) return;
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > Math.min(0.1f * (day - 2), 0.5f)) continue;
                ModEntities.spawnFacing(ModEntities.STALKER, world, player, RANDOM.nextFloat() * 360.0f, 12.0);
            }
        });
    }
}
