// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_5321<class_1299<?>> key) {
    public T method_5883(class_1937 world, class_3730 reason) { return factory.create(this, world); }
    public String toString() { return key.method_29177().toString(); }
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
    public record class_1300<T extends class_1297>(class_4049<T> factory) {
        /**
         * This stub ignores the spawn group, while Minecraft's builder keeps it.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory); }
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(factory, key); }
    }
}
