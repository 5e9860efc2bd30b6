// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    static final Set<class_8710.class_9154<?>> PLAY_S2C = new HashSet<>();
    public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }
    /**
     * This stub ignores the codec and accepts duplicates, while Fabric stores the codec and
     * rejects a repeated id.
     */
    public void register(class_8710.class_9154<?> id, class_9139<?, ?> codec) { PLAY_S2C.add(id); }
}
