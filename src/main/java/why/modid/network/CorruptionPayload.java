/*
 * A network message with no fields, identified by HorrorModBYWHY.id("corruption"). Its codec is
 * built from a single fixed instance, so it carries no data beyond the id.
 */
package why.modid.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import why.modid.HorrorModBYWHY;

public record CorruptionPayload() implements class_8710 {

    public static final class_8710.class_9154<CorruptionPayload> ID =
            new class_8710.class_9154<>(HorrorModBYWHY.id("corruption"));

    public static final class_9139<class_9129, CorruptionPayload> CODEC = class_9139.method_56431(new CorruptionPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
