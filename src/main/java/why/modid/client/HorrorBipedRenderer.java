/*
 * Serves as the shared renderer for the mod's humanoid mobs. It builds a class_572 model from
 * context.method_32167(class_5602.field_27577) and passes 0.5f to the parent. For any state it
 * returns the one texture path built from the constructor's name, so subclasses only supply that
 * name; "stalker", for example, gives textures/entity/stalker.png under HorrorModBYWHY.id.
 */
package why.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

import why.modid.HorrorModBYWHY;

@Environment(EnvType.CLIENT)
public class HorrorBipedRenderer<T extends class_1308> extends class_909<T, class_10034, class_572<class_10034>> {

    private final class_2960 texture;

    public HorrorBipedRenderer(class_5617.class_5618 context, String name) {
        super(context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.5f);
        texture = HorrorModBYWHY.id("textures/entity/" + name + ".png");
    }

    @Override
    public class_10034 method_55269() {
        return new class_10034();
    }

    @Override
    public class_2960 method_3885(class_10034 state) {
        return texture;
    }
}
