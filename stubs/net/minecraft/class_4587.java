// Stand-in for Minecraft's MatrixStack: part of the renderer, which is not rebuilt here.
package net.minecraft;

public class class_4587 {
    public void method_46416(float x, float y, float z) {
    }
}
