// Stand-in for Fabric API's PayloadTypeRegistry: keeps the codec of each server-to-client payload id.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    static PayloadTypeRegistry<class_9129> playS2C() {
        return new PayloadTypeRegistry<>() {
            @Override
            public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
                // Re-registering an id overwrites its codec here; Fabric API throws instead.
                ServerPlayNetworking.CODECS.put(id, codec);
                return new class_8710.class_9155<>(id, codec);
            }
        };
    }

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);
}
