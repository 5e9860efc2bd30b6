/*
 * Creates and registers ten diary page items and four plain items, and stores each registered
 * result in a public static field for other code to read. register must run before those fields
 * are used, because they stay null until then.
 */
package why.modid.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import why.modid.HorrorModBYWHY;

public class ModItems {

    // DIARY_PAGES[0] — заглушка, записи 1–10
    public static final int TOTAL_PAGES = 10;
    /**
     * The array is sized TOTAL_PAGES + 1 so that page number i maps straight to index i. Index 0
     * is never filled.
     */
    public static final class_1792[] DIARY_PAGES = new class_1792[TOTAL_PAGES + 1];

    // Прочие предметы
    public static class_1792 ASH;
    public static class_1792 SOUL_TEARS;
    public static class_1792 ANCIENT_BONE;
    public static class_1792 CURSED_CANDLE;

    public static void register() {
        // ── 10 страниц дневника ───────────────────────────────────────────────
        for (int i = 1; i <= TOTAL_PAGES; i++) {
            String name = "diary_page_" + i;
            class_2960 id = HorrorModBYWHY.id(name);
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
            // Each page gets its own key built from "diary_page_" plus i, and that same key goes
            // both into the settings and into registration. For example, page 3 becomes
            // diary_page_3 and is stored at DIARY_PAGES[3].
            class_1792 item = new DiaryPageItem(new class_1792.class_1793().method_7889(1).method_63686(key), i);
            DIARY_PAGES[i] = class_2378.method_39197(class_7923.field_41178, key, item);
        }

        // ── Прочие предметы ──────────────────────────────────────────────────
        ASH           = registerSimple("ash");
        SOUL_TEARS    = registerSimple("soul_tears");
        ANCIENT_BONE  = registerSimple("ancient_bone");
        CURSED_CANDLE = registerSimple("cursed_candle");

        HorrorModBYWHY.LOGGER.info("[HorrorMod] Все предметы зарегистрированы.");
    }

    /**
     * Follows the same key steps as a diary page, but builds a base class_1792 with no method_7889
     * call and no page number.
     */
    private static class_1792 registerSimple(String name) {
        class_2960 id = HorrorModBYWHY.id(name);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        class_1792 item = new class_1792(new class_1792.class_1793().method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
