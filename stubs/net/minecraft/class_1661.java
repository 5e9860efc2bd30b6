// Stand-in for Minecraft's PlayerInventory; slot 0 is the main hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[36];
    { Arrays.fill(stacks, new class_1799(null)); }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    /**
     * This stub merges with no stack-size cap, while Minecraft caps each slot's count.
     */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 s : stacks) {
            if (!s.method_7960() && s.item == stack.item) {
                s.count += stack.count;
                return true;
            }
        }
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack;
                return true;
            }
        }
        return false;
    }
}
