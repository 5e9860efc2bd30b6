// Stand-in for Minecraft's Screen; building it prints it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789 = 480, field_22790 = 270;
    public final List<class_4185> buttons = new ArrayList<>();
    protected class_437(class_2561 title) { field_22785 = title; }
    protected void method_25426() {}
    public void method_25419() { field_22787.method_1507(null); }
    protected <T extends class_4185> T method_37063(T button) { buttons.add(button); return button; }
    /**
     * Unlike Minecraft, which only clears and re-initializes, this also prints the title and
     * renders the buttons.
     */
    protected void method_41843() {
        buttons.clear();
        method_25426();
        System.out.println("[screen] " + field_22785.getString());
        method_25394(new class_332("[screen]"), 0, 0, 0);
    }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) context.method_25303(null, "[" + button.label.getString() + "]", 0, 0, -1);
    }
}
