/*
 * Every 2400 server ticks, picks one name from NAMES. If a player in the world already has exactly
 * that name, the whole run is skipped. Otherwise each player passing the method_68878 and
 * method_7325 checks has a 15% chance of a chat line "<name> message" with a random message. The
 * name is chosen once per run, so every player who gets a line that run sees the same sender,
 * while each rolls their own message.
 */
package why.modid.world;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;

public class FakePlayerMessagesHandler {

    private static final Random RANDOM = new Random();
    private static final String[] NAMES = {"Herobrine", "Erdrik", "Player_404", "xX_Shadow_Xx"};
    private static final String[] MESSAGES = {
        "ты меня видишь?",
        "оглянись",
        "я знаю, где ты",
        "почему ты один?"
    };

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 2400 != 0) return;
            var world = server.method_30002();
            String name = NAMES[RANDOM.nextInt(NAMES.length)];
            if (world.method_18456().stream().anyMatch(p -> p.method_5477().getString().equals(name))) return;
            for (var player : world.method_18456()) {
                if (player.method_68878() || player.method_7325() || RANDOM.nextFloat() > 0.15f) continue;
                String message = MESSAGES[RANDOM.nextInt(MESSAGES.length)];
                player.method_7353(class_2561.method_43470("<" + name + "> " + message), false);
            }
        });
    }
}
