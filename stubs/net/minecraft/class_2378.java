// Stand-in for Minecraft's Registry: a map from id to entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { return method_10230(registry, key.method_29177(), value); }
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }
    public T method_63535(class_2960 id) { return entries.get(id); }
    /**
     * This stub returns null, while Minecraft's registry returns a codec of its entries.
     */
    public Codec<T> method_39673() { return null; }
}
