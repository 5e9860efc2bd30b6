// Stand-in for Minecraft's SoundEvents, named by intermediary name.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15053 = sound("field_15053"),
        field_14921 = sound("field_14921"),
        field_14798 = sound("field_14798"),
        field_38068 = sound("field_38068"),
        field_14967 = sound("field_14967"),
        field_38076 = sound("field_38076"),
        field_14982 = sound("field_14982"),
        field_14664 = sound("field_14664"),
        field_15203 = sound("field_15203"),
        field_38075 = sound("field_38075"),
        field_38063 = sound("field_38063"),
        field_14865 = sound("field_14865"),
        field_21949 = sound("field_21949"),
        field_14792 = sound("field_14792"),
        field_14671 = sound("field_14671");
    public static final Reference field_14564 = new Reference(sound("field_14564"));
    public record Reference(class_3414 comp_349) {}
    /**
     * Each id is the field name, not the sound id Minecraft registers for that event.
     */
    private static class_3414 sound(String name) { return class_3414.method_47908(class_2960.method_60655("minecraft", name)); }
}
