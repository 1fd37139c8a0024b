// Stand-in for Minecraft's PacketCodec: encodes and decodes a value on a buffer.
package net.minecraft;

public interface class_9139<B, V> extends class_9142<B, V>, class_9141<B, V> {
    static <B, V> class_9139<B, V> method_56438(class_9142<B, V> encoder, class_9141<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public void encode(V value, B buf) {
                encoder.encode(value, buf);
            }

            @Override
            public V decode(B buf) {
                return decoder.decode(buf);
            }
        };
    }
}
