// Stand-in for Minecraft's HeldItemRenderer.
package net.minecraft;

public class class_759 {
}
