// Stand-in for Minecraft's SoundEvent.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_3414 {
    private final class_2960 id;
    private class_3414(class_2960 id) { this.id = id; }
    public static class_3414 method_47908(class_2960 id) { return new class_3414(id); }
    /**
     * Flags ids missing from sounds.json as MISSING, unlike Minecraft.
     */
    public String toString() {
        JsonObject sounds = class_2960.method_60655(id.method_12836(), "sounds.json").json("assets");
        return id + (id.method_12836().equals("minecraft") || sounds != null && sounds.has(id.method_12832()) ? "" : " MISSING");
    }
}
