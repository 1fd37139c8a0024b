// Stand-in for Minecraft's MatrixStack: keeps the translation.
package net.minecraft;

public class class_4587 {
    private float x;
    private float y;
    private float z;

    public void method_46416(float x, float y, float z) {
        this.x += x;
        this.y += y;
        this.z += z;
    }
}
