// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 states = new class_26();
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(key); this.server = server; }
    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return states; }
    public List<class_3222> method_18456() { return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
    /**
     * This stub returns count without sending anything, while Minecraft returns how many players
     * it sent particles to.
     */
    public int method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
}
