/*
 * Every 2400 server ticks, each player passing the method_68878 and method_7325 checks has a 10%
 * chance of a STALKER placed 20 blocks away through ModEntities.spawnFacing.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import why.modid.entity.ModEntities;

public class PeripheralStalkerHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 2400 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.1f) continue;
                // Offsets the player's method_36454 value by 55 degrees to one side, chosen by
                // coin flip; 10 becomes 65 or -45.
                float yaw = player.method_36454() + (RANDOM.nextBoolean() ? 55.0f : -55.0f);
                ModEntities.spawnFacing(ModEntities.STALKER, world, player, yaw, 20.0);
            }
        });
    }
}
