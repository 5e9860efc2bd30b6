// Stand-in for Fabric API's EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_909;

public class EntityRendererRegistry {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
        // The factory runs at once in this stub, while Fabric only stores it for later.
        class_909 renderer = factory.create(new class_5617.class_5618());
        class_2960 texture = renderer.method_3885(renderer.method_55269());
        System.out.println("[draw] " + type + " renderer " + texture + (texture.resource("assets") == null ? " MISSING" : ""));
    }
}
