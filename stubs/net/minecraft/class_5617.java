// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_909<?, ?, ?> create(class_5618 context);
    class class_5618 {
        /**
         * Returns an empty part instead of Minecraft's baked layer.
         */
        public class_630 method_32167(class_5601 layer) { return new class_630(); }
    }
}
