// Stand-in for Minecraft's PersistentState; nothing is saved.
package net.minecraft;

public abstract class class_18 {
    public void method_80() {}
}
