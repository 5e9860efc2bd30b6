// Stand-in for Minecraft's DrawContext; draws are printed behind the prefix, if any.
package net.minecraft;

public class class_332 {
    private final String prefix;
    public class_332(String prefix) { this.prefix = prefix; }
    /**
     * Fixed 480, unlike Minecraft, which returns the window's scaled width.
     */
    public int method_51421() { return 480; }
    public int method_51443() { return 270; }
    public void method_25303(class_327 renderer, String text, int x, int y, int color) { print(text); }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { print("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " #" + Integer.toHexString(color)); }
    public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        print("texture " + texture + (texture.resource("assets") == null ? " MISSING" : ""));
    }
    private void print(String draw) { if (prefix != null) System.out.println(prefix + " " + draw); }
}
