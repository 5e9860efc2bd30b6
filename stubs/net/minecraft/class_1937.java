// Stand-in for Minecraft's World; no world generation, one light level everywhere.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5321<class_1937> key;
    public long time;
    public int light = 15;
    protected class_1937(class_5321<class_1937> key) { this.key = key; }
    /**
     * This stub always returns false, while Minecraft's client world returns true.
     */
    public boolean method_8608() { return false; }
    public class_5321<class_1937> method_27983() { return key; }
    public long method_75260() { return time; }
    public boolean method_23886() { return time % 24000 >= 13000 && time % 24000 < 23000; }
    public int method_22339(class_2338 pos) { return light; }
    /**
     * This stub always returns 64, while Minecraft reads the heightmap at that column.
     */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) { return 64; }
    /**
     * This stub gives null for a position that was never set, while Minecraft gives an air state.
     */
    public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }
    public boolean method_22347(class_2338 pos) { return !blocks.containsKey(pos); }
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        System.out.println("[block] " + state.method_26204() + " at " + pos);
        return true;
    }
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("[spawn] " + entity);
        return true;
    }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e) && predicate.test(e)).toList();
    }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound + " at " + pos);
    }
}
