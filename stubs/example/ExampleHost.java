// Example host: plays the game's part for the mod, one command a line from standard input.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import why.modid.client.ClientSanityData;

public class ExampleHost {
    public static final class_2338 ALTAR = new class_2338(2, 64, 0);
    public static final class_310 CLIENT = class_310.method_1551();
    public static String modId;
    public static MinecraftServer server;
    public static class_3218 world;
    public static class_3222 player;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("[error] " + e);
            }
        }
    }

    public static void start() throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        modId = mod.get("id").getAsString();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
        server = new MinecraftServer();
        world = new class_3218(server, class_1937.field_25179);
        server.worlds.add(world);
        player = new class_3222(server, world);
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
        CLIENT.field_1724 = new class_746(player);
        world.method_8501(ALTAR, class_7923.field_41175.method_63535(id("cursed_altar")).method_9564());
        // Fabric passes a registry access and a registration environment to these listeners; this
        // host passes null for both.
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(server.dispatcher, null, null));
        // The packet sender is null here, while Fabric supplies a real one.
        ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new class_3244(player), null, server));
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(modId, path);
    }

    public static void run(String line) {
        String[] words = line.split(" ");
        String arg = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "tick" -> {
                for (int i = Integer.parseInt(arg); i > 0; i--) {
                    server.tick();
                    clientTick();
                    frame(null);
                }
            }
            case "frame" -> frame("[draw]");
            case "hold" -> player.inventory.stacks[0] = new class_1799(class_7923.field_41178.method_63535(id(arg)));
            case "use" -> world.method_8320(ALTAR).method_55781(world, player, new class_3965(ALTAR));
            case "useitem" -> player.method_5998(class_1268.field_5808).method_7909().method_7836(world, player, class_1268.field_5808);
            case "die" -> {
                class_1282 hit = new class_1282(class_7923.field_41177.method_63535(id("stalker")).method_5883(world, class_3730.field_16467));
                while (player.method_6032() > 0) player.method_64397(world, hit, 6);
                player.method_6033(player.method_6063());
                // This host keeps the same player object and only restores its health, so the old
                // and new player passed here are one instance; the game builds a fresh player on
                // respawn.
                ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(player, player, false));
            }
            case "set" -> set(words[1], words[2]);
            case "key" -> {
                KeyBindingHelper.KEYS.stream().filter(k -> k.code == Character.toUpperCase(arg.charAt(0))).forEach(k -> k.presses++);
                clientTick();
            }
            case "click" -> CLIENT.field_1755.buttons.stream().filter(b -> b.label.getString().equals(arg)).findFirst().orElseThrow().method_25306();
            case "status" -> System.out.printf("[status] %s health %.1f sanity %d%n[status] effects %s%n[status] inventory %s%n[status] %s%n",
                    player, player.method_6032(), ClientSanityData.getSanity(), player.effects.values(),
                    Arrays.stream(player.inventory.stacks).filter(s -> !s.method_7960()).toList(), world.entities);
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("Unknown line " + line);
                server.command(player, line.substring(1));
            }
        }
    }

    private static void set(String key, String value) {
        switch (key) {
            case "y" -> player.y = Double.parseDouble(value);
            case "yaw" -> player.yaw = Float.parseFloat(value);
            case "time" -> world.time = Long.parseLong(value);
            case "light" -> world.light = Integer.parseInt(value);
            case "sleeping" -> {
                if (Boolean.parseBoolean(value)) player.method_18403(player.method_24515());
                else player.method_18400();
            }
            case "sneaking" -> player.sneaking = Boolean.parseBoolean(value);
            case "health" -> player.method_6033(Float.parseFloat(value));
            case "creative" -> player.creative = Boolean.parseBoolean(value);
        }
    }

    private static void clientTick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(CLIENT));
    }

    private static void frame(String prefix) {
        class_332 context = new class_332(prefix);
        // The tick counter is null here, unlike Fabric, which passes a live one.
        HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(context, null));
    }
}
