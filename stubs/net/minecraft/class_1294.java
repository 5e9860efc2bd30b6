// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public enum class_1294 { field_5925, field_5907, field_5904, field_5905, field_5923, field_5909, field_38092 }
