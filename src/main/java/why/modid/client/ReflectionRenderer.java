package why.modid.client;

import net.minecraft.class_5617;

import why.modid.entity.ApparitionEntity;

/**
 * Draws ApparitionEntity with the shared biped renderer, using textures/entity/reflection.png.
 */
public class ReflectionRenderer extends HorrorBipedRenderer<ApparitionEntity> {
    public ReflectionRenderer(class_5617.class_5618 context) {
        super(context, "reflection");
    }
}
