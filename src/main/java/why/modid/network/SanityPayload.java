/*
 * A network message carrying one int, sanity, under the id "sanity", encoded through
 * class_9135.field_48550. SanityHandler.setSanity clamps values to 0 to 100 before it calls
 * SanityNetwork.sendSanity.
 */
package why.modid.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import why.modid.HorrorModBYWHY;

public record SanityPayload(int sanity) implements class_8710 {

    public static final class_8710.class_9154<SanityPayload> ID =
            new class_8710.class_9154<>(HorrorModBYWHY.id("sanity"));

    public static final class_9139<class_9129, SanityPayload> CODEC = class_9139.method_56434(class_9135.field_48550, SanityPayload::sanity, SanityPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
