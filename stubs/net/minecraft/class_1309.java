// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    public final Map<class_1294, class_1293> effects = new LinkedHashMap<>();
    public int field_6235;
    private float health = method_6063();
    private boolean sleeping;
    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }
    public float method_6063() { return type == null ? 20 : FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).get(class_5134.field_23716).floatValue(); }
    public boolean method_6113() { return sleeping; }
    public void method_18400() { sleeping = false; }
    public void method_18403(class_2338 pos) {
        sleeping = true;
        EntitySleepEvents.START_SLEEPING.listeners.forEach(l -> l.onStartSleeping(this, pos));
    }
    /**
     * This stub replaces any effect of the same type and always returns true, while Minecraft can
     * keep a stronger effect and return false.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        System.out.println("[effect] " + effect + " on " + method_5477().getString());
        return true;
    }
    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }
    public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
    }
    /**
     * This stub lowers health with no cooldown or armour check, and every hit at zero or below
     * fires the death listeners again, while Minecraft ignores damage to a dead entity.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        field_6235 = 10;
        if (health > 0) ServerLivingEntityEvents.AFTER_DAMAGE.listeners.forEach(l -> l.afterDamage(this, source, amount, amount, false));
        else ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(l -> l.afterDeath(this, source));
        return true;
    }
}
