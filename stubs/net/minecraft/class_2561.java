// Stand-in for Minecraft's Text; translations come from the namespace's en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_2561 {
    private final String text;
    class_2561(String text) { this.text = text; }
    public String getString() { return text; }
    public static class_5250 method_43470(String text) { return new class_5250(text); }
    /**
     * This stub resolves the text at once, while Minecraft's translatable text resolves when
     * shown, in the chosen language.
     */
    public static class_5250 method_43471(String key) {
        JsonObject lang = class_2960.method_60655(key.split("\\.")[1], "lang/en_us.json").json("assets");
        return new class_5250(lang != null && lang.has(key) ? lang.get(key).getAsString() : key);
    }
}
