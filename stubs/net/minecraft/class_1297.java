// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final class_1299<?> type;
    public class_1937 world;
    public double x, y, z;
    public float yaw;
    public boolean sneaking;
    public int field_6012;
    private final UUID uuid = UUID.randomUUID();
    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public boolean method_7325() { return false; }
    public boolean method_5799() { return false; }
    public boolean method_5869() { return false; }
    /**
     * This stub gives null, while Minecraft's raycast gives a miss result and never null.
     */
    public class_239 method_5745(double distance, float tickDelta, boolean fluids) { return null; }
    public class_5819 method_59922() { return world.field_9229; }
    public class_2561 method_5477() { return class_2561.method_43470(String.valueOf(type)); }
    /**
     * This stub gives a zero-size box at the position, while Minecraft sizes the box from the
     * entity's dimensions.
     */
    public class_238 method_5829() { return new class_238(x, y, z, x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void method_5773() { field_6012++; }
    public void method_5783(class_3414 sound, float volume, float pitch) { System.out.println("[sound] " + sound); }
    public void method_31472() { if (world.entities.remove(this)) System.out.println("[vanish] " + this); }
    public String toString() { return String.format("%s (%.1f, %.1f, %.1f)", method_5477().getString(), x, y, z); }
    /**
     * This stub ignores pitch, unlike Minecraft.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }
}
