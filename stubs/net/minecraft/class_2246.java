// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10442 = block("field_10442"),
        field_29029 = block("field_29029"),
        field_22109 = block("field_22109"),
        field_10571 = block("field_10571"),
        field_29026 = block("field_29026"),
        field_10013 = block("field_10013"),
        field_29220 = block("field_29220"),
        field_10080 = block("field_10080"),
        field_29030 = block("field_29030"),
        field_10343 = block("field_10343"),
        field_22092 = block("field_22092");
    /**
     * Each block's id path is its field name in this stub, not Minecraft's block name.
     */
    private static class_2248 block(String name) {
        return new class_2248(class_4970.class_2251.method_9637().method_63500(new class_5321<>(class_2960.method_60655("minecraft", name))));
    }
}
