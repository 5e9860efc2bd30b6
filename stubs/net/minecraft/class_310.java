// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_437 field_1755;
    public static class_310 method_1551() { return INSTANCE; }
    /**
     * Skips the old screen's removed() call that Minecraft makes.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.method_41843();
    }
}
