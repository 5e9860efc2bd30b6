// Stand-in for Minecraft's ClientPlayerEntity; it shares the server player's inventory.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;
    public class_746(class_3222 player) {
        super(player.world);
        inventory = player.inventory;
        field_3944 = new class_634(player);
    }
}
