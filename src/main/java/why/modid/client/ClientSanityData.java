/*
 * Holds the client's copy of the sanity value, which starts at 100. setSanity stores any int
 * unclamped, and SanityHudRenderer and AmbientSoundHandler read it.
 */
package why.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientSanityData {

    private static int sanity = 100;

    public static int getSanity() {
        return sanity;
    }

    public static void setSanity(int value) {
        sanity = value;
    }
}
