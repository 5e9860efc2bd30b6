/*
 * Draws BurnedErdrikEntity with the shared biped renderer, whose name argument selects
 * textures/entity/burned_erdrik.png.
 */
package why.modid.client;

import net.minecraft.class_5617;

import why.modid.entity.BurnedErdrikEntity;

public class BurnedErdrikRenderer extends HorrorBipedRenderer<BurnedErdrikEntity> {
    public BurnedErdrikRenderer(class_5617.class_5618 context) {
        super(context, "burned_erdrik");
    }
}
