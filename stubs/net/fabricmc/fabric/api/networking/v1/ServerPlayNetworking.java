// Stand-in for Fabric API's ServerPlayNetworking; the client receives in this process.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        if (!PayloadTypeRegistry.PLAY_S2C.contains(payload.method_56479())) throw new IllegalArgumentException("Unregistered payload " + payload);
        System.out.println("[payload] " + payload);
        // Delivery happens before send returns, while Fabric sends the payload over the
        // connection.
        ClientPlayNetworking.receive(payload);
    }
}
