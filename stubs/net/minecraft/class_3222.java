// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    private final class_2985 advancements = new class_2985();
    /**
     * No GameProfile here, unlike Minecraft's constructor.
     */
    public class_3222(MinecraftServer server, class_3218 world) { super(world); this.server = server; }
    public class_3218 method_51469() { return (class_3218) world; }
    public class_2985 method_14236() { return advancements; }
}
