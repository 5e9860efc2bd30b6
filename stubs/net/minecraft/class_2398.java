// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 { field_23114, field_22246, field_11237, field_11240 }
