/*
 * Every 1200 server ticks, each player that passes the method_68878 and method_7325 checks and has
 * a method_22339 reading below 4 gets a 10% chance. On success a SHADOW is placed 6 blocks away at
 * a random yaw from 0 to 360 and turned toward the player through ModEntities.spawnFacing.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import why.modid.entity.ModEntities;

public class ShadowSpawnHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 1200 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || world.method_22339(player.method_24515()) >= 4 || RANDOM.nextFloat() > 0.1f) continue;
                ModEntities.spawnFacing(ModEntities.SHADOW, world, player, RANDOM.nextFloat() * 360.0f, 6.0);
            }
        });
    }
}
