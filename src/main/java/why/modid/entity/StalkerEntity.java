/*
 * A basic hostile mob. createAttributes takes class_1588.method_26918 and sets three attributes to
 * 40.0, 6.0 and 0.3. method_5959 adds a class_1366 goal (1.2, false) and a class_1400 goal for
 * class_1657, each at priority 1 in its own selector. StalkerHearingHandler, SanityHandler and
 * SleepHandler each search for this class near players.
 */
package why.modid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class StalkerEntity extends class_1588 {

    public StalkerEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23721, 6.0)
                .method_26868(class_5134.field_23719, 0.3);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(1, new class_1366(this, 1.2, false));
        field_6185.method_6277(1, new class_1400<>(this, class_1657.class, false));
    }
}
