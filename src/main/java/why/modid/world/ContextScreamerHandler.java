/*
 * Every 100 server ticks, checks each player in the world whose key equals class_3218.field_25179
 * against seven situations, and may send a typed screamer through SanityNetwork. checkContexts
 * tests the conditions independently, so a single check can call tryTrigger for several types.
 * tryTrigger applies a per-player, per-type cooldown from COOLDOWNS and then a TRIGGER_CHANCE
 * roll.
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

import why.modid.HorrorModBYWHY;
import why.modid.network.SanityNetwork;
import why.modid.network.ScreamerPayload;

/**
 * Триггерит скримеры на основе контекста игрока.
 */
public class ContextScreamerHandler {

    private static final Random RANDOM = new Random();
    /**
     * Maps player UUID to screamer type to the game time of the last screamer actually sent.
     */
    private static final Map<UUID, Map<Integer, Long>> playerCooldowns = new HashMap<>();

    // Cooldown для каждого типа скримера (в тиках)
    private static final Map<Integer, Integer> COOLDOWNS = new HashMap<>();

    static {
        COOLDOWNS.put(ScreamerPayload.TYPE_CAVE, 4800);   // 4 минуты в пещере
        COOLDOWNS.put(ScreamerPayload.TYPE_NIGHT, 6000);  // 5 минут ночью
        COOLDOWNS.put(ScreamerPayload.TYPE_WATER, 7200);  // 6 минут под водой
        COOLDOWNS.put(ScreamerPayload.TYPE_DEEP, 9600);   // 8 минут глубоко
        COOLDOWNS.put(ScreamerPayload.TYPE_HURT, 8400);   // 7 минут при уроне
        COOLDOWNS.put(ScreamerPayload.TYPE_MINE, 7200);   // 6 минут в шахте
        COOLDOWNS.put(ScreamerPayload.TYPE_SLEEP, 12000); // 10 минут при сне
    }

    private static final float TRIGGER_CHANCE = 0.05f; // 5% шанс (редкие)

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.method_3780() % 100 != 0) return; // проверка каждые 5 сек

            for (class_3218 world : server.method_3738()) {
                if (!world.method_27983().equals(class_3218.field_25179)) continue;

                for (class_3222 player : world.method_18456()) {
                    if (player.method_68878() || player.method_7325()) continue;

                    checkContexts(player, world);
                }
            }
        });
    }

    /**
     * Position, height and the light value from method_22339 are read once and shared by all the
     * checks below. For example, a player at y=15 in light 3 passes both the cave and the deep
     * test, and gets two separate tryTrigger calls.
     */
    private static void checkContexts(class_3222 player, class_3218 world) {
        class_2338 pos = player.method_24515();
        int y = pos.method_10264();
        int light = world.method_22339(pos);

        // 1. Пещера — тёмное место ниже Y=50
        if (y < 50 && light < 6) {
            tryTrigger(player, ScreamerPayload.TYPE_CAVE);
        }

        // 2. Ночь на открытом воздухе
        if (world.method_23886() && y > 60 && light < 10) {
            tryTrigger(player, ScreamerPayload.TYPE_NIGHT);
        }

        // 3. Под водой
        if (player.method_5799() || player.method_5869()) {
            tryTrigger(player, ScreamerPayload.TYPE_WATER);
        }

        // 4. Глубоко под землёй (Y < 20)
        if (y < 20) {
            tryTrigger(player, ScreamerPayload.TYPE_DEEP);
        }

        // 5. При уроне и здоровье ниже половины
        if (player.field_6235 > 0 && player.method_6032() < player.method_6063() / 2f) {
            tryTrigger(player, ScreamerPayload.TYPE_HURT);
        }

        // 6. Смотрит на ценный блок
        net.minecraft.class_239 hit = player.method_5745(5.0, 0, false);
        if (hit instanceof net.minecraft.class_3965 blockHit) {
            net.minecraft.class_2248 block = world.method_8320(blockHit.method_17777()).method_26204();
            if (block == net.minecraft.class_2246.field_10442
                || block == net.minecraft.class_2246.field_29029
                || block == net.minecraft.class_2246.field_22109
                || block == net.minecraft.class_2246.field_10571
                || block == net.minecraft.class_2246.field_29026
                || block == net.minecraft.class_2246.field_10013
                || block == net.minecraft.class_2246.field_29220
                || block == net.minecraft.class_2246.field_10080
                || block == net.minecraft.class_2246.field_29030) {
                tryTrigger(player, ScreamerPayload.TYPE_MINE);
            }
        }

        // 7. При сне
        if (player.method_6113()) {
            tryTrigger(player, ScreamerPayload.TYPE_SLEEP);
        }
    }

    private static void tryTrigger(class_3222 player, int type) {
        UUID id = player.method_5667();
        long now = player.method_51469().method_75260();

        Map<Integer, Long> cooldowns = playerCooldowns.computeIfAbsent(id, k -> new HashMap<>());
        // A type with no recorded time defaults to -99999, so for non-negative game times its
        // first check always clears even the longest 12000-tick cooldown. A type missing from
        // COOLDOWNS falls back to 6000 ticks.
        long lastTrigger = cooldowns.getOrDefault(type, -99999L);
        int cooldown = COOLDOWNS.getOrDefault(type, 6000);

        // For example, with the cave cooldown of 4800 and a last screamer at time 1000, that type
        // is blocked until time 5800. After that, each check has about a 5% chance of firing.
        if (now - lastTrigger < cooldown) return;
        if (RANDOM.nextFloat() > TRIGGER_CHANCE) return;

        SanityNetwork.sendScreamer(player, type);
        // The time is stored only after sending, so a failed roll does not start the cooldown.
        cooldowns.put(type, now);

        HorrorModBYWHY.LOGGER.info("[HorrorMod] Контекстный скример типа {} для {}", type, player.method_5477().getString());
    }
}
