// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1661 inventory = new class_1661();
    public boolean creative;
    public class_1657(class_1937 world) { super(null, world); }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("[chat] " + message.getString()); }
    public class_1661 method_31548() { return inventory; }
    public boolean method_68878() { return creative; }
    public class_1268 method_6058() { return class_1268.field_5808; }
    /**
     * This stub ignores the hand and returns slot 0, while Minecraft reads the selected slot or
     * the off hand.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.stacks[0]; }
    public class_2561 method_5477() { return class_2561.method_43470("Player"); }
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }
}
