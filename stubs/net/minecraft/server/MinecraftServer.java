// Stand-in for Minecraft's MinecraftServer; its first world is the overworld.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_2989 advancements = new class_2989();
    private int ticks;
    public Iterable<class_3218> method_3738() { return worlds; }
    /**
     * Takes the first world in the list, not a lookup by the overworld key.
     */
    public class_3218 method_30002() { return worlds.get(0); }
    public int method_3780() { return ticks; }
    public class_2989 method_3851() { return advancements; }
    public void command(class_3222 player, String command) { dispatcher.execute(command, new class_2168(this, player)); }
    public void tick() {
        ticks++;
        for (class_3218 world : worlds) {
            world.time++;
            for (var entity : List.copyOf(world.entities)) entity.method_5773();
        }
        // Only END_SERVER_TICK fires here, unlike Fabric, which also fires START_SERVER_TICK.
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(this));
    }
}
