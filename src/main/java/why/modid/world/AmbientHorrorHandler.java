/*
 * On every server tick, counts ticks for each player in the world whose key equals
 * class_3218.field_25179. When a player's count reaches CHECK_INTERVAL, it is reset, and with
 * about a 10% chance one random sound from HORROR_SOUNDS plays a few blocks from that player.
 * Counters live in playerTimers, keyed by UUID.
 */
package why.modid.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import why.modid.sound.ModSounds;

/**
 * Воспроизводит случайные хоррор-звуки рядом с игроком.
 */
public class AmbientHorrorHandler {

    private static final Random RANDOM = new Random();
    private static final Map<UUID, Integer> playerTimers = new HashMap<>();
    private static final int CHECK_INTERVAL = 1200; // каждые 60 секунд
    private static final float TRIGGER_CHANCE = 0.10f; // 10% шанс

    private static final class_3414[] HORROR_SOUNDS = {
        class_3417.field_15053,
        class_3417.field_14921,
        class_3417.field_14798,
        class_3417.field_38068,
        class_3417.field_14967,
        class_3417.field_14564.comp_349(),
        class_3417.field_38076,
        class_3417.field_14982,
        class_3417.field_14664,
        ModSounds.STALKER_WHISPER,
        ModSounds.STALKER_ROAR
    };

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                if (!world.method_27983().equals(class_3218.field_25179)) continue;

                for (class_3222 player : world.method_18456()) {
                    if (player.method_68878() || player.method_7325()) continue;

                    UUID id = player.method_5667();
                    // A missing entry counts as 0, so a new player's first counted tick stores 1.
                    // Ticks on which the player is skipped, or spent in another world, do not
                    // advance the count.
                    int timer = playerTimers.getOrDefault(id, 0) + 1;
                    playerTimers.put(id, timer);

                    if (timer < CHECK_INTERVAL) continue;
                    playerTimers.put(id, 0);

                    // The roll happens after the reset, so a failed roll still waits a full 1200
                    // ticks before the next chance.
                    if (RANDOM.nextFloat() > TRIGGER_CHANCE) continue;

                    // Выбираем случайный звук
                    class_3414 sound = HORROR_SOUNDS[RANDOM.nextInt(HORROR_SOUNDS.length)];

                    // Позиция — в 3–6 блоках от игрока, с рандомным смещением
                    double angle = Math.toRadians(player.method_36454() + 180 + (RANDOM.nextDouble() - 0.5) * 90);
                    double distance = 3 + RANDOM.nextDouble() * 3;

                    double x = player.method_23317() + Math.cos(angle) * distance;
                    double z = player.method_23321() + Math.sin(angle) * distance;
                    double y = player.method_23318() + (RANDOM.nextDouble() - 0.5) * 2;

                    class_2338 pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));

                    // Volume is fixed at 0.6, and pitch is drawn from [0.8, 1.2).
                    world.method_8396(null, pos, sound, class_3419.field_15256, 0.6f, 0.8f + RANDOM.nextFloat() * 0.4f);
                }
            }
        });
    }
}
