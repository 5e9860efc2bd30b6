// Stand-in for Minecraft's AdvancementEntry; its value is the JSON.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_8779(class_2960 comp_1919, JsonObject comp_1920) {}
