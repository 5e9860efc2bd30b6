/*
 * Remembers players killed by a StalkerEntity and, on their next respawn, may spawn a new stalker
 * near them. The death callback adds the player's UUID to HAUNTED_PLAYERS and sends a chat line,
 * and the respawn callback consumes that entry. register must run once during setup so that both
 * callbacks are attached.
 */
package why.modid.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

public class DeathHandler {

    /**
     * This holds the UUIDs of players killed by a StalkerEntity who have not yet respawned.
     * Because it is a set, several such deaths before one respawn still leave a single entry and
     * give a single spawn roll.
     */
    private static final Set<UUID> HAUNTED_PLAYERS = new HashSet<>();

    public static void register() {

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_3222 player) {
                if (damageSource.method_5529() instanceof StalkerEntity) {
                    HAUNTED_PLAYERS.add(player.method_5667());
                    player.method_7353(
                            class_2561.method_43470("§4Сталкер запомнил тебя. Он найдёт тебя снова..."),
                            false
                    );
                }
            }
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // remove returns true only when the UUID was present, so this one call both tests and
            // clears the mark. That gives at most one roll per marked respawn, and about half of
            // those rolls fall under 0.5.
            if (HAUNTED_PLAYERS.remove(newPlayer.method_5667())) {

                float chanceRoll = newPlayer.method_51469().field_9229.method_43057();
                if (chanceRoll < 0.5f) {
                    StalkerEntity stalker = ModEntities.STALKER.method_5883(
                            newPlayer.method_51469(),
                            class_3730.field_16467
                    );
                    if (stalker != null) {
                        // A random angle in [0, 2π) puts the stalker on a circle of radius 15
                        // around the respawn point, at the player's height. For example, angle π/2
                        // gives an offset of x+0, z+15.
                        double angle = newPlayer.method_51469().field_9229.method_43058() * Math.PI * 2;
                        double dist = 15;
                        double x = newPlayer.method_23317() + Math.cos(angle) * dist;
                        double z = newPlayer.method_23321() + Math.sin(angle) * dist;
                        double y = newPlayer.method_23318();

                        stalker.method_5808(x, y, z, 0, 0);
                        newPlayer.method_51469().method_8649(stalker);

                        newPlayer.method_7353(
                                class_2561.method_43470("§cОн уже здесь..."),
                                false
                        );
                    }
                }
            }
        });
    }
}
