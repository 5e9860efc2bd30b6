/*
 * An item that carries a page number into a fixed ten-entry text table. getText formats the number
 * together with its entry. Using the item sends that text to the user in chat only when
 * world.method_8608() is false, and it returns class_1269.field_5812 in both cases. DiaryScreen
 * calls getText for each page found in the inventory.
 */
package why.modid.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class DiaryPageItem extends class_1792 {

    private static final String[] ENTRIES = {
        "Я Эрдрик. Живу у старого леса.",
        "Ночью кто-то смотрит в мои окна.",
        "В чаще стоит алтарь. Камень тёплый.",
        "Я отдал алтарю кровь за силу.",
        "Дом сгорел. Я — нет... или да?",
        "Зеркала больше не видят меня.",
        "Он во мне. Я иду за людьми.",
        "Пепел, слёзы души, древняя кость, проклятая свеча.",
        "Принеси их к алтарю, и я усну.",
        "Беги. Или освободи меня."
    };

    private final int pageNum;

    public DiaryPageItem(class_1793 settings, int pageNum) {
        super(settings);
        this.pageNum = pageNum;
    }

    public String getText() {
        // pageNum counts from 1, so page 1 reads ENTRIES[0] and page 10 reads ENTRIES[9]. Any
        // number outside 1 to 10 throws ArrayIndexOutOfBoundsException.
        return "§6Страница " + pageNum + ": §7" + ENTRIES[pageNum - 1];
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) user.method_7353(class_2561.method_43470(getText()), false);
        return class_1269.field_5812;
    }
}
