package why.modid.client;

import net.minecraft.class_5617;

import why.modid.entity.StalkerEntity;

/**
 * Draws StalkerEntity with the shared biped renderer, using textures/entity/stalker.png.
 */
public class StalkerRenderer extends HorrorBipedRenderer<StalkerEntity> {
    public StalkerRenderer(class_5617.class_5618 context) {
        super(context, "stalker");
    }
}
