/*
 * Once every 20 server ticks, each StalkerEntity found near a player gets method_5980 called with
 * that player. Players are taken from server.method_30002(), and the search area is the box
 * method_1014(24.0) gives around player.method_5829().
 */
package why.modid;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import why.modid.entity.StalkerEntity;

public class StalkerHearingHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 20 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                // A true result from any of these three checks leaves the player out, so no
                // stalker is told about them on this pass.
                if (player.method_68878() || player.method_7325() || player.method_5715()) continue;
                for (StalkerEntity stalker : world.method_8390(StalkerEntity.class, player.method_5829().method_1014(24.0), (e) -> true)) {
                    stalker.method_5980(player);
                }
            }
        });
    }
}
