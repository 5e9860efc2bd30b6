/*
 * Handles right-clicks on the altar on the server side, using a per-world RitualState that all
 * clicks share. Holding one of four ritual ingredients records it once. When the fourth distinct
 * ingredient arrives, startRitual marks the ritual complete, plays the finale effects and affects
 * nearby players. Any other held item, or an empty hand, spawns a stalker near the altar and may
 * give a diary page that getRandomMissingPage finds missing from the player's inventory. Once the
 * ritual is complete, each click only repeats the reminder message.
 */
package why.modid.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import why.modid.entity.ModEntities;
import why.modid.entity.StalkerEntity;
import why.modid.item.ModItems;
import why.modid.network.SanityNetwork;
import why.modid.world.RitualState;
import why.modid.world.StalkerJoinHandler;

/**
 * Обработка ПКМ по жертвенному алтарю.
 * Клик без ингредиента — призыв сталкера (потенциально получаешь обрывок дневника).
 * Когда принесены 4 разных ингредиента — запуск ритуала упокоения Эрдрика.
 * После завершения ритуала — только напоминание о финале.
 */
public class CursedAltarBlock extends class_2248 {

    public CursedAltarBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                  class_1657 player, class_3965 hit) {
        // Client-side calls stop here. Ritual state, spawning and effects only run in the server
        // world, which the pattern match on the next line binds as serverWorld.
        if (world.method_8608()) return class_1269.field_5812;
        if (!(world instanceof class_3218 serverWorld)) return class_1269.field_5812;

        // RitualState is looked up from the server world on every click, so ingredient progress
        // and completion carry across clicks and players instead of living in the block.
        RitualState ritual = RitualState.get(serverWorld);

        // Если ритуал завершён — сообщение игроку
        if (ritual.isRitualComplete()) {
            player.method_7353(class_2561.method_43470("§eРитуал завершён. Открой дневник (кнопка B) и нажми ФИНАЛ.")
                .method_27692(class_124.field_1054), false);
            return class_1269.field_5812;
        }

        // Каждый ингредиент ритуала принимается только один раз.
        class_1799 held = player.method_5998(player.method_6058());
        class_1792 heldItem = held.method_7909();

        if (heldItem == ModItems.ASH || heldItem == ModItems.SOUL_TEARS ||
                heldItem == ModItems.ANCIENT_BONE || heldItem == ModItems.CURSED_CANDLE) {
            // Duplicates are refused before anything is taken from the stack, so the count below
            // can only reach 4 with four different ingredients.
            if (ritual.hasIngredient(heldItem)) {
                player.method_7353(class_2561.method_43470("§cЭтот ингредиент уже принесён.")
                    .method_27692(class_124.field_1061), false);
                return class_1269.field_5812;
            }
            ritual.addIngredient(heldItem);
            held.method_7934(1);
            String name = heldItem.method_63680().getString();
            player.method_7353(class_2561.method_43470("§7Принесено: §f" + name), false);
            serverWorld.method_65096(class_2398.field_23114,
                pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5,
                20, 0.3, 0.3, 0.3, 0.02);
            world.method_8396(null, pos, class_3417.field_21949,
                class_3419.field_15245, 1.0f, 0.7f);
            // Example: with ash and bone already offered, a candle makes count 3 and the message
            // reads 3 / 4. The next distinct ingredient makes it 4 and starts the ritual within
            // this same click.
            int count = ritual.getIngredientCount();
            player.method_7353(class_2561.method_43470("§7Принесено ингредиентов: §f" + count + " / 4"), false);
            if (count >= 4) {
                startRitual(serverWorld, pos, player);
            }
            return class_1269.field_5812;
        }

        // Голые руки / прочие предметы — призыв сталкера
        activateAltar(serverWorld, pos, player, world);
        // Every branch returns field_5812, so the result does not depend on what happened.
        return class_1269.field_5812;
    }

    /**
     * Takes the server world for spawning and particles, and the same world as class_1937 for its
     * random source and for sound playback.
     */
    private void activateAltar(class_3218 world, class_2338 pos, class_1657 player, class_1937 logicalWorld) {
        // 1. Создаём сталкера возле алтаря
        StalkerEntity stalker = ModEntities.STALKER.method_5883(world, class_3730.field_16467);
        // A null entity only skips the spawn. The page and the effects below still run.
        if (stalker != null) {
            // Each horizontal offset is (random - 0.5) * 6, which stays within three blocks of the
            // block centre. For example, a roll of 0.9 gives +2.4. Y is one above pos.
            double x = pos.method_10263() + 0.5 + (logicalWorld.field_9229.method_43058() - 0.5) * 6.0;
            double z = pos.method_10260() + 0.5 + (logicalWorld.field_9229.method_43058() - 0.5) * 6.0;
            double y = pos.method_10264() + 1;
            stalker.method_5808(x, y, z, logicalWorld.field_9229.method_43057() * 360.0f, 0.0f);
            world.method_8649(stalker);
        }

        // 2. Выдаём случайный обрывок (если есть недостающие)
        class_1799 pageStack = getRandomMissingPage(player);
        // Null means the player already carries every page, so nothing is given or announced.
        if (pageStack != null) {
            // A copy goes into the inventory. If it does not fit, a fresh copy is dropped at the
            // player instead. pageStack itself is only read for the name in the message.
            if (!player.method_31548().method_7394(pageStack.method_7972())) {
                player.method_7328(pageStack.method_7972(), false);
            }
            player.method_7353(class_2561.method_43470("§7Ты нашёл обрывок дневника: §f" + pageStack.method_7964().getString()), false);
        }

        // 3. Эффекты
        world.method_65096(class_2398.field_23114,
            pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5,
            30, 0.5, 0.5, 0.5, 0.05);
        logicalWorld.method_8396(null, pos, class_3417.field_14792, class_3419.field_15245, 1.0f, 0.6f);

        player.method_7353(class_2561.method_43470("§4Ты пробудил древнее зло..."), false);
    }

    /**
     * Setting the flag first makes every later click on any altar in this world take the completed
     * branch.
     */
    private void startRitual(class_3218 world, class_2338 pos, class_1657 player) {
        RitualState ritual = RitualState.get(world);
        ritual.setRitualComplete(true);

        // Эффекты ритуала центрированы на алтаре.
        world.method_65096(class_2398.field_22246,
            pos.method_10263() + 0.5, pos.method_10264() + 2.0, pos.method_10260() + 0.5,
            200, 2.0, 1.0, 2.0, 0.15);
        world.method_65096(class_2398.field_23114,
            pos.method_10263() + 0.5, pos.method_10264() + 2.0, pos.method_10260() + 0.5,
            150, 3.0, 1.5, 3.0, 0.08);
        world.method_65096(class_2398.field_11237,
            pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
            100, 2.5, 1.0, 2.5, 0.05);

        world.method_8396(null, pos, class_3417.field_14671,
            class_3419.field_15245, 2.0f, 0.4f);
        world.method_8396(null, pos, class_3417.field_14792,
            class_3419.field_15245, 1.5f, 0.5f);
        world.method_8396(null, pos, class_3417.field_14865,
            class_3419.field_15252, 1.5f, 0.6f);

        // Сообщение игроку
        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43470("§4§lРитуал Упокоения завершён...")
            .method_27692(class_124.field_1079), false);
        player.method_7353(class_2561.method_43470("§7Душа Эрдрика ждёт твоего решения.")
            .method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43470("§eОткрой дневник (кнопка B) и нажми ФИНАЛ.")
            .method_27692(class_124.field_1054), false);

        // Устрашение всех игроков в радиусе 64 блоков
        for (class_3222 sp : world.method_18456()) {
            // Distance is measured from the player who finished the ritual, not from the altar.
            // That player is included at distance zero.
            double dx = sp.method_23317() - player.method_23317();
            double dy = sp.method_23318() - player.method_23318();
            double dz = sp.method_23321() - player.method_23321();
            double distSq = dx * dx + dy * dy + dz * dz;
            // The squared comparison avoids a square root. The limit is 64 * 64 = 4096, so a
            // player 50 blocks away (2500) is affected and one at 70 (4900) is not.
            if (distSq < 64.0 * 64.0) {
                SanityNetwork.sendCorruption(sp);
                // Each nearby player gets the effect with duration 200 and amplifier 0, alongside
                // the corruption packet and a sound at that player's own position.
                sp.method_6092(new class_1293(class_1294.field_38092, 200, 0, false, false, false));
                world.method_8396(null, sp.method_24515(),
                    class_3417.field_14865, class_3419.field_15252, 2.0f, 0.4f);
            }
        }

        // The advancement is granted only when the clicking player is a class_3222.
        if (player instanceof class_3222 serverPlayer) {
            StalkerJoinHandler.grantAdvancement(serverPlayer, "ritual_complete");
        }
    }

    /**
     * Возвращает случайный недостающий обрывок дневника у игрока.
     * Если все 10 есть — возвращает null (игрок уже нашёл всё).
     */
    public static class_1799 getRandomMissingPage(class_1657 player) {
        // Collects the page numbers from 1 to TOTAL_PAGES that appear in no inventory slot.
        // DIARY_PAGES is read from index 1 upward, so index 0 is never used here.
        List<Integer> missing = new ArrayList<>();
        for (int i = 1; i <= ModItems.TOTAL_PAGES; i++) {
            boolean hasIt = false;
            // Each page scans the slots until it finds a match, so the worst case is the number of
            // pages times the inventory size.
            for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
                class_1799 stack = player.method_31548().method_5438(slot);
                if (!stack.method_7960() && stack.method_7909() == ModItems.DIARY_PAGES[i]) {
                    hasIt = true;
                    break;
                }
            }
            if (!hasIt) missing.add(i);
        }
        if (missing.isEmpty()) return null;
        // Picks uniformly among the missing numbers. For example, if only pages 2 and 7 are
        // missing, each has a one-in-two chance.
        int randomPage = missing.get(player.method_59922().method_43048(missing.size()));
        // Returns a new single-item stack. activateAltar copies it again before handing it over.
        return new class_1799(ModItems.DIARY_PAGES[randomPage]);
    }
}
