/*
 * Every 2400 server ticks, each player in server.method_30002() that passes the method_68878 and
 * method_7325 checks gets a 25% roll. On success, CursedAltarBlock.getRandomMissingPage picks a
 * page stack, which is dropped as a class_1542 four blocks away at a random angle and at the
 * player's height. A null stack means nothing is dropped for that player.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1799;

import why.modid.block.CursedAltarBlock;

public class DiarySpawner {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 2400 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                // nextFloat() > 0.25f skips, so only values from 0 to 0.25 pass.
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.25f) continue;
                class_1799 page = CursedAltarBlock.getRandomMissingPage(player);
                if (page == null) continue;
                // Angle 0 puts the page at (x + 4, z) and angle π/2 at (x, z + 4).
                double angle = RANDOM.nextDouble() * Math.PI * 2;
                world.method_8649(new class_1542(world, player.method_23317() + Math.cos(angle) * 4,
                        player.method_23318(), player.method_23321() + Math.sin(angle) * 4, page));
            }
        });
    }
}
