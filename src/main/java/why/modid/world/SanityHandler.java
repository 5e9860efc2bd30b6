/*
 * Keeps each player's sanity, from 0 to 100, in a static map keyed by method_5667, and adjusts it
 * once every 20 server ticks. A player missing from the map reads as 100. setSanity clamps the
 * value, and stores and sends it through SanityNetwork.sendSanity only when it differs from the
 * current one, so unchanged values cause no network message.
 */
package why.modid.world;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

import why.modid.entity.StalkerEntity;
import why.modid.network.SanityNetwork;

public class SanityHandler {

    private static final Map<UUID, Integer> SANITY = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 20 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325()) continue;
                // A method_22339 result of 8 or more gives +1. Otherwise the change is -2 when
                // method_23886() is true and -1 when it is false.
                int change = world.method_22339(player.method_24515()) >= 8 ? 1 : world.method_23886() ? -2 : -1;
                if (!world.method_8390(StalkerEntity.class, player.method_5829().method_1014(16.0), (e) -> true).isEmpty()) {
                    // With a stalker in the 16.0 box, the worst case is -4 per cycle, so 100 falls
                    // to 0 in 25 cycles, or 500 ticks.
                    change -= 2;
                }
                setSanity(player, getSanity(player) + change);
            }
        });
    }

    public static int getSanity(class_3222 player) {
        return SANITY.getOrDefault(player.method_5667(), 100);
    }

    public static void setSanity(class_3222 player, int sanity) {
        int value = Math.max(0, Math.min(100, sanity));
        // Comparing after clamping also drops a +1 at 100 or a -1 at 0, so nothing is stored or
        // sent in those cases.
        if (value != getSanity(player)) {
            SANITY.put(player.method_5667(), value);
            SanityNetwork.sendSanity(player, value);
        }
    }
}
