// Stand-in for Minecraft's MobEntity; goals are not run.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private class_1309 target;
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); method_5959(); }
    protected void method_5959() {}
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1309 method_5968() { return target; }
    public String toString() { return super.toString() + (target == null ? "" : " target " + target.method_5477().getString()); }
    /**
     * This stub sets only one attribute, while Minecraft's builder also adds the other living and
     * mob attributes.
     */
    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133().method_26868(class_5134.field_23716, 20); }
}
