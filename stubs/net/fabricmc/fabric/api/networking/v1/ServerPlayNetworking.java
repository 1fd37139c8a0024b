// Stand-in for Fabric API's ServerPlayNetworking: a payload sent goes through its codec to the running client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    static final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> CODECS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    /**
     * Ignores the player: encodes, decodes and hands the payload straight to the local receiver,
     * unlike Fabric API's network send.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_3222 player, class_8710 payload) {
        class_9139 codec = CODECS.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(payload, buf);
        ClientPlayNetworking.PlayPayloadHandler receiver = ClientPlayNetworking.RECEIVERS.get(payload.method_56479());
        receiver.receive((class_8710) codec.decode(buf), class_310::method_1551);
    }
}
