/*
 * Backs three registered types in ModEntities: REFLECTION, WEEPER and SHADOW. method_5959 adds one
 * class_1361 goal at priority 1 for class_1657 with 32.0f, and each method_5773 call runs the
 * parent first and then checks field_6012 against LIFETIME.
 */
package why.modid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/** Отражение, плакальщица и тень: стоят, смотрят на игрока и через 10 секунд исчезают. */
public class ApparitionEntity extends class_1308 {

    /**
     * 200 ticks equals ten seconds at 20 ticks per second. Removal happens on the first tick where
     * field_6012 exceeds 200, so at 201.
     */
    private static final int LIFETIME = 200;

    public ApparitionEntity(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(1, new class_1361(this, class_1657.class, 32.0f));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6012 > LIFETIME) method_31472();
    }
}
