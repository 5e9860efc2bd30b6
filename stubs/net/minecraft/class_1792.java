// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.Objects;

public class class_1792 {
    private final class_2960 id;
    private final String prefix;
    public class_1792(class_1793 settings) {
        id = Objects.requireNonNull(settings.key, "Item id not set").method_29177();
        prefix = settings.prefix;
    }
    public String toString() { return id.method_12832(); }
    public class_2561 method_63680() { return class_2561.method_43471(prefix + "." + id.method_12836() + "." + id.method_12832()); }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public static class class_1793 {
        private class_5321<class_1792> key;
        private String prefix = "item";
        /**
         * This stub ignores maxCount, while Minecraft stores it.
         */
        public class_1793 method_7889(int maxCount) { return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_63685() { prefix = "block"; return this; }
    }
}
