/*
 * On END_SERVER_TICK callbacks where server.method_3780() is a multiple of 200, each player in the
 * method_30002() world for whom method_6113() holds has a 30% chance of two things: a HUD glitch
 * payload with argument 40 and one of three dream lines as a chat message.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;

import why.modid.network.SanityNetwork;

public class SleepHallucinationHandler {

    private static final Random RANDOM = new Random();
    /**
     * Lines are picked uniformly by nextInt(DREAMS.length), so adding an entry needs no other
     * change.
     */
    private static final String[] DREAMS = {
        "§8Тебе снится горящий дом...",
        "§8Кто-то зовёт тебя во сне.",
        "§8Ты не один в комнате."
    };

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 200 != 0) return;
            for (var player : server.method_30002().method_18456()) {
                // Unlike the other tick handlers in these files, this one does not check
                // method_7325().
                if (!player.method_6113() || player.method_68878() || RANDOM.nextFloat() > 0.3f) continue;
                SanityNetwork.sendHudGlitch(player, 40);
                player.method_7353(class_2561.method_43470(DREAMS[RANDOM.nextInt(DREAMS.length)]), false);
            }
        });
    }
}
