/*
 * Works as a two-stage diary screen. First it lists the text of each DiaryPageItem in the player's
 * inventory slots and shows a single "ФИНАЛ" button. Pressing that button sets finale and calls
 * method_41843. With finale set, method_25426 builds one button per ENDINGS row instead, and
 * method_25394 stops drawing pages. Each ending button passes its row's second string to
 * field_1724.field_3944.method_45730 and then calls method_25419.
 */
package why.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import why.modid.item.DiaryPageItem;

@Environment(EnvType.CLIENT)
public class DiaryScreen extends class_437 {

    /**
     * Each row is {button label, string sent when pressed}. The row index also places the button,
     * at y = 40 + i * 25.
     */
    private static final String[][] ENDINGS = {
        {"Упокоить душу", "horrormod_peace"},
        {"Стать Эрдриком", "horrormod_become"},
        {"Стать призраком", "horrormod_ghost"},
        {"Убить Эрдрика", "horrormod_kill"},
        {"Сразиться с боссом", "horrormod_boss"}
    };

    private boolean finale;

    public DiaryScreen() {
        super(class_2561.method_43470("Дневник Эрдрика"));
    }

    @Override
    protected void method_25426() {
        // Subtracting half of the 150-pixel button width puts the button's centre at field_22789 /
        // 2.
        int x = field_22789 / 2 - 75;
        if (!finale) {
            method_37063(class_4185.method_46430(class_2561.method_43470("ФИНАЛ"), button -> {
                finale = true;
                method_41843();
            }).method_46434(x, field_22790 - 30, 150, 20).method_46431());
            return;
        }
        for (int i = 0; i < ENDINGS.length; i++) {
            // i is not effectively final, so the lambda cannot read ENDINGS[i] itself. This local
            // pins each button to its own row's string.
            String command = ENDINGS[i][1];
            method_37063(class_4185.method_46430(class_2561.method_43470(ENDINGS[i][0]), button -> {
                field_22787.field_1724.field_3944.method_45730(command);
                method_25419();
            }).method_46434(x, 40 + i * 25, 150, 20).method_46431());
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // In the finale stage only the buttons drawn by the parent appear.
        if (finale) return;
        class_1661 inventory = field_22787.field_1724.method_31548();
        // y starts at 20 and grows by 12 per page found, so y still equal to 20 after the loop
        // means no page was found. Pages in slots 3 and 7 are drawn at y 20 and 32.
        int y = 20;
        // Every slot is checked separately, so the same page held in two slots is listed twice.
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_7909() instanceof DiaryPageItem page) {
                context.method_25303(field_22787.field_1772, page.getText(), 10, y, 0xFFFFFFFF);
                y += 12;
            }
        }
        if (y == 20) {
            context.method_25303(field_22787.field_1772, "§7Ты не нашёл ни одной страницы.", 10, y, 0xFFFFFFFF);
        }
    }
}
