/*
 * Stores ritual progress for a world: a complete flag plus the set of distinct items added. get
 * fetches or creates it through world.method_17983().method_17924(TYPE). Each mutator ends with
 * method_80 after its change. CODEC writes complete and the items as a list of item registry
 * entries, and reads them back through the private constructor. The public no-argument constructor
 * starts with no items and not complete.
 */
package why.modid.world;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10741;
import net.minecraft.class_1792;
import net.minecraft.class_18;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class RitualState extends class_18 {

    private static final Codec<RitualState> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("complete").forGetter(state -> state.complete),
            class_7923.field_41178.method_39673().listOf().fieldOf("ingredients")
                    .forGetter(state -> List.copyOf(state.ingredients))
    ).apply(instance, RitualState::new));

    private static final class_10741<RitualState> TYPE =
            new class_10741<>("horror-mod-by-why_ritual", RitualState::new, CODEC, null);

    /**
     * Because this is a set, adding an item that is already present leaves getIngredientCount
     * unchanged; adding A, B, A counts 2.
     */
    private final Set<class_1792> ingredients = new HashSet<>();
    private boolean complete;

    public RitualState() {
    }

    private RitualState(boolean complete, List<class_1792> ingredients) {
        this.complete = complete;
        this.ingredients.addAll(ingredients);
    }

    public static RitualState get(class_3218 world) {
        return world.method_17983().method_17924(TYPE);
    }

    public boolean isRitualComplete() {
        return complete;
    }

    public void setRitualComplete(boolean complete) {
        this.complete = complete;
        method_80();
    }

    public boolean hasIngredient(class_1792 item) {
        return ingredients.contains(item);
    }

    public void addIngredient(class_1792 item) {
        ingredients.add(item);
        method_80();
    }

    public int getIngredientCount() {
        return ingredients.size();
    }

    /**
     * Clears both fields and then makes a single method_80 call.
     */
    public void reset() {
        ingredients.clear();
        complete = false;
        method_80();
    }
}
