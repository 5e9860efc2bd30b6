/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 5, each eligible
 * player's horizontal view direction is compared with the direction to every StalkerEntity in the
 * method_1014(64.0) box. A stalker inside the narrow cone ahead roars and then gets
 * method_31472(). Height and pitch play no part.
 */
package why.modid.world;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3419;

import why.modid.entity.StalkerEntity;
import why.modid.sound.ModSounds;

public class StalkerLookHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 5 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325()) continue;
                // The facing vector used below is (-sin yaw, cos yaw), so yaw 0 looks toward +z
                // and yaw 90 toward -x.
                double yaw = Math.toRadians(player.method_36454());
                for (StalkerEntity stalker : world.method_8390(StalkerEntity.class, player.method_5829().method_1014(64.0), (e) -> true)) {
                    // Example with yaw 0: a stalker at dx 0, dz 10 gives (0·0 + 1·10) / 10 = 1,
                    // which is past the threshold. One at dx -10, dz 0 gives 0 and stays.
                    double dx = stalker.method_23317() - player.method_23317();
                    double dz = stalker.method_23321() - player.method_23321();
                    // Косинус угла между взглядом и направлением на сталкера: 0.98 — около 11°
                    if ((-Math.sin(yaw) * dx + Math.cos(yaw) * dz) / Math.sqrt(dx * dx + dz * dz) < 0.98) continue;
                    // The roar is played at the stalker's block position before method_31472() is
                    // called on it.
                    world.method_8396(null, stalker.method_24515(), ModSounds.STALKER_ROAR, class_3419.field_15251, 1.0f, 1.0f);
                    stalker.method_31472();
                }
            }
        });
    }
}
