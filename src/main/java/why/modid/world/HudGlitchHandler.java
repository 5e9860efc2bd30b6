/*
 * Every 600 server ticks, rolls once for each player that passes the method_68878 and method_7325
 * checks. On success it calls SanityNetwork.sendHudGlitch with a duration of 20 to 59.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import why.modid.network.SanityNetwork;

public class HudGlitchHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 600 != 0) return;
            for (var player : server.method_30002().method_18456()) {
                if (player.method_68878() || player.method_7325()) continue;
                // The chance is 30% when SanityHandler reports sanity below 30, and 3% otherwise.
                if (RANDOM.nextFloat() < (SanityHandler.getSanity(player) < 30 ? 0.3f : 0.03f)) {
                    SanityNetwork.sendHudGlitch(player, 20 + RANDOM.nextInt(40));
                }
            }
        });
    }
}
