// Stand-in for Minecraft's Identifier.
package net.minecraft;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record class_2960(String method_12836, String method_12832) {
    /**
     * This stub does no character check, while Minecraft rejects invalid namespace or path
     * characters.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public String toString() { return method_12836 + ":" + method_12832; }
    public URL resource(String root) { return class_2960.class.getResource("/" + root + "/" + method_12836 + "/" + method_12832); }
    public JsonObject json(String root) {
        try (var reader = new InputStreamReader(resource(root).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }
}
