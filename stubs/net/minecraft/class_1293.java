// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_1294 effect, int duration, int amplifier) {
    /**
     * This stub drops the extra flags, while Minecraft keeps them on the instance.
     */
    public class_1293(class_1294 e, int d, int a, boolean ambient, boolean visible) { this(e, d, a); }
    public class_1293(class_1294 e, int d, int a, boolean ambient, boolean visible, boolean icon) { this(e, d, a); }
}
