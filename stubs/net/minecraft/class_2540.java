// Stand-in for Minecraft's PacketByteBuf: reads back in order what was written.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_2540 {
    private final Queue<Boolean> values = new ArrayDeque<>();

    public class_2540 method_52964(boolean value) {
        values.add(value);
        return this;
    }

    public boolean readBoolean() {
        return values.remove();
    }
}
