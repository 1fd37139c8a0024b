// Stand-in for Minecraft's AbstractClientPlayerEntity: a player using no item.
package net.minecraft;

public class class_742 {
    public boolean method_6115() {
        return false;
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public class_1799 method_6030() {
        return new class_1799(null);
    }
}
