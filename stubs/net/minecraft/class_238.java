// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    public class_238 method_1014(double d) { return new class_238(x1 - d, y1 - d, z1 - d, x2 + d, y2 + d, z2 + d); }
    /**
     * This stub includes both ends, while Minecraft's box contains-test excludes the upper bounds.
     */
    boolean contains(class_1297 e) { return e.x >= x1 && e.x <= x2 && e.y >= y1 && e.y <= y2 && e.z >= z1 && e.z <= z2; }
}
