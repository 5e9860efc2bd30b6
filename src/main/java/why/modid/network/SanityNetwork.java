/*
 * Provides thin server-side wrappers that register five payload types for the play phase (server
 * to client) and send one of them to a single player. register must run before any send method.
 * Each send wraps one of these payloads, and Fabric only sends payload types that have been
 * registered.
 */
package why.modid.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

/**
 * Регистрирует пакеты сервер → клиент и отправляет их игрокам:
 * - SanityPayload
 * - ScreamerPayload
 * - CorruptionPayload
 * - HudGlitchPayload
 * - SkyCorruptionPayload
 */
public class SanityNetwork {

    public static void register() {
        // Each ID is paired with the CODEC from the same payload class, so any new payload needs
        // both its ID and its CODEC registered here.
        PayloadTypeRegistry.playS2C().register(SanityPayload.ID,       SanityPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ScreamerPayload.ID,     ScreamerPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(CorruptionPayload.ID,   CorruptionPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(HudGlitchPayload.ID,    HudGlitchPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SkyCorruptionPayload.ID, SkyCorruptionPayload.CODEC);
    }

    public static void sendSanity(class_3222 player, int sanity) {
        ServerPlayNetworking.send(player, new SanityPayload(sanity));
    }

    public static void sendScreamer(class_3222 player) {
        // Sends ScreamerPayload.TYPE_DEFAULT (0). The overload below lets callers such as
        // ContextScreamerHandler pass a specific type.
        ServerPlayNetworking.send(player, new ScreamerPayload(ScreamerPayload.TYPE_DEFAULT));
    }

    public static void sendScreamer(class_3222 player, int type) {
        ServerPlayNetworking.send(player, new ScreamerPayload(type));
    }

    /**
     * Запускает эффект матрицы на клиенте.
     */
    public static void sendCorruption(class_3222 player) {
        ServerPlayNetworking.send(player, new CorruptionPayload());
    }

    /** Сбой HUD на duration тиков. */
    public static void sendHudGlitch(class_3222 player, int duration) {
        ServerPlayNetworking.send(player, new HudGlitchPayload(duration));
    }

    /** Заражение неба на duration тиков. */
    public static void sendSkyCorruption(class_3222 player, int duration) {
        ServerPlayNetworking.send(player, new SkyCorruptionPayload(duration));
    }
}
