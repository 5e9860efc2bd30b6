/*
 * A network message carrying one int, durationTicks, under the id "sky_corruption". The codec
 * writes it with class_9135.field_48550 and rebuilds the record through SkyCorruptionPayload::new.
 */
package why.modid.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import why.modid.HorrorModBYWHY;

public record SkyCorruptionPayload(int durationTicks) implements class_8710 {

    public static final class_8710.class_9154<SkyCorruptionPayload> ID =
            new class_8710.class_9154<>(HorrorModBYWHY.id("sky_corruption"));

    public static final class_9139<class_9129, SkyCorruptionPayload> CODEC = class_9139.method_56434(class_9135.field_48550, SkyCorruptionPayload::durationTicks, SkyCorruptionPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
