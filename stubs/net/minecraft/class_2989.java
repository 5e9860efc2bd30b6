// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_2989 {
    public class_8779 method_12896(class_2960 id) {
        // This stub reads the file on each call, while Minecraft loads advancements once per
        // reload.
        JsonObject json = class_2960.method_60655(id.method_12836(), "advancement/" + id.method_12832() + ".json").json("data");
        return json == null ? null : new class_8779(id, json);
    }
}
