// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public final int code;
    public int presses;
    /**
     * translationKey and category are ignored here.
     */
    public class_304(String translationKey, int code, String category) { this.code = code; }
    public boolean method_1436() { return presses > 0 && presses-- > 0; }
}
