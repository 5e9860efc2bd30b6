/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 400, each eligible
 * player may get a fake chat line signed by the stalker. The chance is 25%, and a StalkerEntity
 * must lie in the box from method_5829().method_1014(16.0).
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;

import why.modid.entity.StalkerEntity;

public class StalkerChatHandler {

    private static final Random RANDOM = new Random();
    private static final String[] LINES = {"Я вижу тебя.", "Не оборачивайся.", "Ты пахнешь страхом.", "Скоро."};

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 400 != 0) return;
            var world = server.method_30002();
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.25f) continue;
                // The random draw runs before the entity search, so the search is done only for
                // the quarter of players who pass it. The predicate accepts every stalker.
                if (world.method_8390(StalkerEntity.class, player.method_5829().method_1014(16.0), (e) -> true).isEmpty()) continue;
                player.method_7353(class_2561.method_43470("§4<Сталкер> §7" + LINES[RANDOM.nextInt(LINES.length)]), false);
            }
        });
    }
}
