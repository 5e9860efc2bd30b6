/*
 * Carries a single int screamer type from server to client, identified by the "screamer" id and
 * serialized by CODEC. The TYPE_ constants name the values 0 through 7 that senders use.
 */
package why.modid.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import why.modid.HorrorModBYWHY;

public record ScreamerPayload(int type) implements class_8710 {

    public static final class_8710.class_9154<ScreamerPayload> ID =
            new class_8710.class_9154<>(
                    HorrorModBYWHY.id("screamer")
            );

    /**
     * CODEC writes and reads only the type field, and rebuilds the record through the canonical
     * constructor.
     */
    public static final class_9139<class_9129, ScreamerPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48550, ScreamerPayload::type,
                    ScreamerPayload::new
            );

    /**
     * The codec accepts any int. These values are a convention shared with the senders, not a
     * checked range.
     */
    public static final int TYPE_DEFAULT  = 0;
    public static final int TYPE_CAVE     = 1;
    public static final int TYPE_NIGHT    = 2;
    public static final int TYPE_WATER    = 3;
    public static final int TYPE_DEEP     = 4;
    public static final int TYPE_HURT     = 5;
    public static final int TYPE_MINE     = 6;
    public static final int TYPE_SLEEP    = 7;

    /** Конструктор без аргументов — тип по умолчанию. */
    public ScreamerPayload() {
        this(TYPE_DEFAULT);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
