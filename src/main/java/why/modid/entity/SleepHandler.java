/*
 * When a server player starts sleeping and world.method_8390 finds any StalkerEntity in the box
 * method_1014(32.0) makes around them, this calls player.method_18400 and sends them a chat
 * message. Other entities, and areas with no stalker, leave sleep alone.
 */
package why.modid.entity;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class SleepHandler {

    public static void register() {
        EntitySleepEvents.START_SLEEPING.register((entity, sleepingPos) -> {
            if (entity instanceof class_3222 player && !player.method_51469().method_8390(StalkerEntity.class,
                    player.method_5829().method_1014(32.0), (e) -> true).isEmpty()) {
                player.method_18400();
                player.method_7353(class_2561.method_43470("§4Ты не можешь уснуть. Он совсем рядом..."), false);
            }
        });
    }
}
