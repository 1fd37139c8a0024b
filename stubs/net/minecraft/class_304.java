// Stand-in for Minecraft's KeyBinding: a key not held.
package net.minecraft;

public class class_304 {
    public boolean method_1434() {
        return false;
    }
}
