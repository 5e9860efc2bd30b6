/*
 * On every player join, that connection's player receives a yellow chat line saying the stalker
 * joined. grantAdvancement looks up a mod advancement by name through HorrorModBYWHY.id and awards
 * its criterion.
 */
package why.modid.world;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

import why.modid.HorrorModBYWHY;

public class StalkerJoinHandler {

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                handler.field_14140.method_7353(class_2561.method_43470("§eСталкер присоединился к игре"), false));
    }

    /** У достижений мода один критерий, «granted». */
    public static void grantAdvancement(class_3222 player, String name) {
        class_8779 advancement = player.method_51469().method_8503().method_3851().method_12896(HorrorModBYWHY.id(name));
        // If the lookup yields null, nothing is granted and no error is raised.
        if (advancement != null) {
            player.method_14236().method_12878(advancement, "granted");
        }
    }
}
