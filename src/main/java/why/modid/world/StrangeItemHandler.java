/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 2400, each eligible
 * player has a 15% chance to receive one of four ritual ingredients, picked uniformly. The chat
 * message naming the item is sent only when method_7394 returns true.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import why.modid.item.ModItems;

public class StrangeItemHandler {

    private static final Random RANDOM = new Random();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 2400 != 0) return;
            // The array is built inside the callback, after the tick gate, so the ModItems fields
            // are read when it fires rather than when the class loads.
            class_1792[] ingredients = {ModItems.ASH, ModItems.SOUL_TEARS, ModItems.ANCIENT_BONE, ModItems.CURSED_CANDLE};
            for (var player : server.method_30002().method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.15f) continue;
                class_1792 item = ingredients[RANDOM.nextInt(ingredients.length)];
                if (player.method_31548().method_7394(new class_1799(item))) {
                    player.method_7353(class_2561.method_43470("§7В кармане что-то появилось: §f"
                            + item.method_63680().getString()), false);
                }
            }
        });
    }
}
