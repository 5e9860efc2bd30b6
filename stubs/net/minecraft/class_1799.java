// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    final class_1792 item;
    int count;
    public class_1799(class_1792 item) { this.item = item; count = item == null ? 0 : 1; }
    public boolean method_7960() { return count <= 0; }
    /**
     * This stub gives null when the stack is empty, while Minecraft gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public void method_7934(int amount) { count -= amount; }
    public class_2561 method_7964() { return item.method_63680(); }
    public String toString() { return count + " " + item; }
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.count = count;
        return copy;
    }
}
