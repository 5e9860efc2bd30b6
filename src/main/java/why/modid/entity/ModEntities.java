/*
 * Creates the five entity types as static fields, so the first use of the class registers all of
 * them. Each create call builds a key from HorrorModBYWHY.id(name) and registers a class_1299
 * built from the factory and class_1311.field_6302. It then hands the given attribute builder to
 * FabricDefaultAttributeRegistry for that type. The three apparition types share
 * ApparitionEntity::new and class_1308.method_26828 and differ only in id. spawnFacing is the
 * shared placement helper used by the world handlers.
 */
package why.modid.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import why.modid.HorrorModBYWHY;

public class ModEntities {
    public static final class_1299<StalkerEntity> STALKER =
            create("stalker", StalkerEntity::new, StalkerEntity.createAttributes());
    public static final class_1299<BurnedErdrikEntity> BURNED_ERDRIK =
            create("burned_erdrik", BurnedErdrikEntity::new, BurnedErdrikEntity.createAttributes());
    public static final class_1299<ApparitionEntity> REFLECTION =
            create("reflection", ApparitionEntity::new, class_1308.method_26828());
    public static final class_1299<ApparitionEntity> WEEPER =
            create("weeper", ApparitionEntity::new, class_1308.method_26828());
    public static final class_1299<ApparitionEntity> SHADOW =
            create("shadow", ApparitionEntity::new, class_1308.method_26828());

    /**
     * Builds the key first and gives it to the builder through method_5905, and the same key then
     * goes to method_39197, so the built type and its registry entry agree.
     */
    private static <T extends class_1308> class_1299<T> create(String name, class_1299.class_4049<T> factory,
                                                                class_5132.class_5133 attributes) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, HorrorModBYWHY.id(name));
        class_1299<T> type = class_2378.method_39197(class_7923.field_41177, key,
                class_1299.class_1300.method_5903(factory, class_1311.field_6302).method_5905(key));
        FabricDefaultAttributeRegistry.register(type, attributes);
        return type;
    }

    /** Ставит существо в distance блоках от игрока по направлению yaw, лицом к нему. */
    public static void spawnFacing(class_1299<?> type, class_3218 world, class_3222 player, float yaw, double distance) {
        // With yaw 0 the offset is (-sin 0, cos 0) * distance, giving (0, +distance) on x and z;
        // with yaw 90 it is (-distance, 0). The mob's own yaw is set to yaw + 180 so it turns back
        // toward the player.
        double angle = Math.toRadians(yaw);
        class_1297 entity = type.method_5883(world, class_3730.field_16467);
        // Y is copied from the player with no search for ground.
        entity.method_5808(player.method_23317() - Math.sin(angle) * distance, player.method_23318(),
                player.method_23321() + Math.cos(angle) * distance, yaw + 180.0f, 0.0f);
        world.method_8649(entity);
    }

    /** Типы регистрируются при загрузке класса, этот вызов её запускает. */
    public static void register() {
    }
}
