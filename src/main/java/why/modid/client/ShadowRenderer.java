package why.modid.client;

import net.minecraft.class_5617;

import why.modid.entity.ApparitionEntity;

/**
 * Draws ApparitionEntity with the shared biped renderer, using textures/entity/shadow.png.
 */
public class ShadowRenderer extends HorrorBipedRenderer<ApparitionEntity> {
    public ShadowRenderer(class_5617.class_5618 context) {
        super(context, "shadow");
    }
}
