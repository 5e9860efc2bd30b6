// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        // Type is null here; Minecraft uses EntityType.ITEM.
        super(null, world);
        method_5808(x, y, z, 0, 0);
        this.stack = stack;
    }
    public class_2561 method_5477() { return stack.method_7964(); }
}
