/*
 * Registers one block and its item under the same id "cursed_altar": a CursedAltarBlock in the
 * block registry, then a class_1747 wrapping it in the item registry. Each registry key is built
 * first and passed into its own settings through method_63500 or method_63686, so the block and
 * the item carry the key they are registered under. The item is built after the block because it
 * wraps the altar instance that the block registration returns.
 */
package why.modid.block;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import why.modid.HorrorModBYWHY;

public class ModBlocks {
    public static void register() {
        class_2960 id = HorrorModBYWHY.id("cursed_altar");
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, id);
        class_2248 altar = class_2378.method_39197(class_7923.field_41175, key,
                new CursedAltarBlock(class_4970.class_2251.method_9637().method_63500(key)));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
        class_2378.method_39197(class_7923.field_41178, itemKey,
                new class_1747(altar, new class_1792.class_1793().method_63686(itemKey).method_63685()));
    }
}
