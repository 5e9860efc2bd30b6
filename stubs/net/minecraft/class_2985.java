// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
    public final Set<String> granted = new HashSet<>();
    public boolean method_12878(class_8779 advancement, String criterion) {
        if (!advancement.comp_1920().getAsJsonObject("criteria").has(criterion) || !granted.add(advancement.comp_1919() + criterion)) return false;
        // This stub announces the advancement on any single criterion, while Minecraft waits for
        // its requirements.
        System.out.println("[advancement] " + advancement.comp_1919());
        return true;
    }
}
