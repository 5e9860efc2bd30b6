/*
 * Sets up the client side at startup. It attaches a renderer factory to each of five mod entity
 * types, runs the ambient sound handler at the end of every client tick, and registers the HUD and
 * screen handlers. It then binds each of five server-to-client payload types to the client handler
 * that acts on it. The receivers only forward payload fields into static client state or trigger
 * methods, so all effect logic lives in the handlers they call.
 */
package why.modid.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import why.modid.entity.ModEntities;
import why.modid.network.CorruptionPayload;
import why.modid.network.HudGlitchPayload;
import why.modid.network.SanityPayload;
import why.modid.network.ScreamerPayload;
import why.modid.network.SkyCorruptionPayload;

@Environment(EnvType.CLIENT)
public class HorrorModBYWHYClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.STALKER, StalkerRenderer::new);
        EntityRendererRegistry.register(ModEntities.REFLECTION, ReflectionRenderer::new);
        EntityRendererRegistry.register(ModEntities.WEEPER, WeeperRenderer::new);
        EntityRendererRegistry.register(ModEntities.SHADOW, ShadowRenderer::new);
        EntityRendererRegistry.register(ModEntities.BURNED_ERDRIK, BurnedErdrikRenderer::new);

        // Runs after every client tick regardless of world state; AmbientSoundHandler.tick decides
        // for itself whether to act.
        ClientTickEvents.END_CLIENT_TICK.register(AmbientSoundHandler::tick);
        InventoryButtonHandler.register();
        SanityHudRenderer.register();
        ScreamerHandler.register();
        CorruptionRenderer.register();
        SkyCorruptionRenderer.register();
        HudGlitchRenderer.register();

        // Only stores the sanity value sent by the server in ClientSanityData. Nothing is drawn
        // here.
        ClientPlayNetworking.registerGlobalReceiver(SanityPayload.ID,
                (payload, context) -> ClientSanityData.setSanity(payload.sanity()));

        // The payload's type picks the sound pool in ScreamerHandler.trigger, and unknown values
        // fall back to the default pool.
        ClientPlayNetworking.registerGlobalReceiver(ScreamerPayload.ID,
                (payload, context) -> ScreamerHandler.trigger(payload.type()));

        ClientPlayNetworking.registerGlobalReceiver(CorruptionPayload.ID,
                (payload, context) -> CorruptionRenderer.trigger());

        // This receiver and the next forward a duration in ticks from the server to the glitch and
        // sky renderers.
        ClientPlayNetworking.registerGlobalReceiver(HudGlitchPayload.ID,
                (payload, context) -> HudGlitchRenderer.trigger(payload.durationTicks()));

        ClientPlayNetworking.registerGlobalReceiver(SkyCorruptionPayload.ID,
                (payload, context) -> SkyCorruptionRenderer.trigger(payload.durationTicks()));
    }
}
