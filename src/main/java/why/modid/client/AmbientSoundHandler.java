/*
 * Plays an eerie sound to the client's player from tick. It can fire only while ClientSanityData
 * reports sanity below 30, and then only on a 1 in 200 roll per call.
 */
package why.modid.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;

import why.modid.sound.ModSounds;

@Environment(EnvType.CLIENT)
public class AmbientSoundHandler {

    private static final Random RANDOM = new Random();
    private static final class_3414 HEARTBEAT =
            class_3414.method_47908(class_2960.method_60655("minecraft", "entity.warden.heartbeat"));

    public static void tick(class_310 client) {
        // Any failing condition returns early: no field_1724, sanity of 30 or more, or the 199 in
        // 200 rolls that are not 0.
        if (client.field_1724 == null || ClientSanityData.getSanity() >= 30 || RANDOM.nextInt(200) != 0) return;
        // A coin flip picks either the warden heartbeat or ModSounds.STALKER_WHISPER, both at
        // volume and pitch 1.0.
        client.field_1724.method_5783(RANDOM.nextBoolean() ? HEARTBEAT : ModSounds.STALKER_WHISPER, 1.0f, 1.0f);
    }
}
