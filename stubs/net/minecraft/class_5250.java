// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String text) { super(text); }
    /**
     * Ignores the formatting, which Minecraft applies.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
}
