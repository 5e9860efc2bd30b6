// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public record class_634(class_3222 player) {
    public void method_45730(String command) { player.server.command(player, command); }
}
