/*
 * After damage, a class_3222 victim whose source's method_5529() is a StalkerEntity gets two
 * effects for DURATION. clearAllEffects undoes them through method_6012() and also puts sanity
 * back to 100 through SanityHandler.
 */
package why.modid.world;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;

import why.modid.entity.StalkerEntity;

public class StalkerHitEffectHandler {

    private static final int DURATION = 100; // 5 секунд

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            if (entity instanceof class_3222 && source.method_5529() instanceof StalkerEntity) {
                entity.method_6092(new class_1293(class_1294.field_38092, DURATION, 0, false, false));
                // The first effect uses amplifier 0 and this one amplifier 1. Fresh instances are
                // built on every qualifying hit.
                entity.method_6092(new class_1293(class_1294.field_5909, DURATION, 1, false, false));
            }
        });
    }

    public static void clearAllEffects(class_3222 player) {
        // The test for /horrormod_clear expects no effects left and client sanity at 100 after
        // this pair of calls.
        player.method_6012();
        SanityHandler.setSanity(player, 100);
    }
}
