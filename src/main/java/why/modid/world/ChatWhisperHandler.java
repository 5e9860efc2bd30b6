/*
 * Sends an occasional eerie chat line to players in the world whose key equals
 * class_3218.field_25179, using per-UUID tick counters in playerTimers. After every CHECK_INTERVAL
 * counted ticks, a player gets one roll at TRIGGER_CHANCE. A winning roll picks a line from
 * GLITCH_MESSAGES or SYSTEM_MESSAGES.
 */
package why.modid.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ChatWhisperHandler {

    private static final Random RANDOM = new Random();
    /**
     * These counters are separate from AmbientHorrorHandler's, so the two handlers time each
     * player independently.
     */
    private static final Map<UUID, Integer> playerTimers = new HashMap<>();
    private static final int CHECK_INTERVAL = 2400; // каждые 2 минуты
    private static final float TRIGGER_CHANCE = 0.15f; // 15% шанс

    private static final String[] SYSTEM_MESSAGES = {
        "§7Мир больше не тот, что был...",
        "§7Ты не один здесь.",
        "§7Он видит тебя.",
        "§7Не смотри назад.",
        "§7Осталось мало времени.",
        "§7Он уже идёт к тебе.",
        "§7Ты помнишь своё имя?",
        "§7Что-то не так с этим миром.",
        "§7Беги.",
        "§7Ты слышишь этот шёпот?"
    };

    private static final String[] GLITCH_MESSAGES = {
        "§4§kERROR",
        "§cUnknown entity detected",
        "§4Connection lost... reconnecting...",
        "§4World integrity compromised",
        "§cСбой загрузки чанка"
    };

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                if (!world.method_27983().equals(class_3218.field_25179)) continue;

                for (class_3222 player : world.method_18456()) {
                    if (player.method_68878() || player.method_7325()) continue;

                    UUID id = player.method_5667();
                    int timer = playerTimers.getOrDefault(id, 0) + 1;
                    playerTimers.put(id, timer);

                    if (timer < CHECK_INTERVAL) continue;
                    // The reset comes before the chance roll, so each interval gives exactly one
                    // roll whether or not it succeeds.
                    playerTimers.put(id, 0);

                    if (RANDOM.nextFloat() > TRIGGER_CHANCE) continue;

                    // Выбираем случайное сообщение
                    String message;
                    // 15% of successful rolls use the glitch list. So per 2400-tick interval,
                    // about 0.15 × 0.15 = 2.25% of intervals produce a glitch line and 0.15 × 0.85
                    // = 12.75% produce a system line.
                    if (RANDOM.nextFloat() < 0.15f) {
                        message = GLITCH_MESSAGES[RANDOM.nextInt(GLITCH_MESSAGES.length)];
                    } else {
                        message = SYSTEM_MESSAGES[RANDOM.nextInt(SYSTEM_MESSAGES.length)];
                    }

                    player.method_7353(class_2561.method_43470(message), false);
                }
            }
        });
    }
}
