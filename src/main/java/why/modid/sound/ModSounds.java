/*
 * Registers ten sound events as static fields, so the first use of the class registers all of
 * them. of builds an id with HorrorModBYWHY.id, makes a class_3414 from that same id, registers it
 * in class_7923.field_41172 and returns the registered value. Each field's string sets the sound
 * id on its own, so changing a string changes the id without changing the field.
 */
package why.modid.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import why.modid.HorrorModBYWHY;

public class ModSounds {
    public static final class_3414 BOSS_ROAR = of("boss_roar");
    public static final class_3414 STALKER_WHISPER = of("stalker_whisper");
    public static final class_3414 STALKER_ROAR = of("stalker_roar");
    public static final class_3414 SCREAMER_SCREAM_1 = of("screamer_scream_1");
    public static final class_3414 SCREAMER_ROAR_1 = of("screamer_roar_1");
    public static final class_3414 SCREAMER_JUMPSCARE_1 = of("screamer_jumpscare_1");
    public static final class_3414 SCREAMER_JUMPSCARE_2 = of("screamer_jumpscare_2");
    public static final class_3414 SCREAMER_JUMPSCARE_3 = of("screamer_jumpscare_3");
    public static final class_3414 SCREAMER_JUMPSCARE_4 = of("screamer_jumpscare_4");
    public static final class_3414 AMBIENT_CAVE_1 = of("ambient_cave_1");

    private static class_3414 of(String name) {
        class_2960 id = HorrorModBYWHY.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /** Звуки регистрируются при загрузке класса, этот вызов её запускает. */
    public static void register() {
    }
}
