/*
 * Defines the single server-to-client payload, which carries one boolean under the id
 * improvedshield:gameplay_feature_toggle. ImprovedShield registers it at startup, the server sends
 * it on join, and ImprovedShieldClient receives it.
 */
package welvaza.improvedshield.network;

import welvaza.improvedshield.ImprovedShield;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ImprovedShieldNetworking {
    private static final class_2960 GAMEPLAY_FEATURE_TOGGLE_ID = class_2960.method_60655(ImprovedShield.MOD_ID, "gameplay_feature_toggle");

    private ImprovedShieldNetworking() {
    }

    public static void registerPayloads() {
        // This is registered as play server-to-client only, so it is used only in that direction.
        PayloadTypeRegistry.playS2C().register(GameplayFeatureTogglePayload.ID, GameplayFeatureTogglePayload.CODEC);
    }

    public record GameplayFeatureTogglePayload(boolean enabled) implements class_8710 {
        public static final class_8710.class_9154<GameplayFeatureTogglePayload> ID = new class_8710.class_9154<>(GAMEPLAY_FEATURE_TOGGLE_ID);
        /**
         * The codec pairs write with decode, and each handles exactly one boolean; any field added
         * here must be written and read in the same order.
         */
        public static final class_9139<class_9129, GameplayFeatureTogglePayload> CODEC = class_9139.method_56438(GameplayFeatureTogglePayload::write, GameplayFeatureTogglePayload::decode);

        private static void write(GameplayFeatureTogglePayload payload, class_9129 buf) {
            buf.method_52964(payload.enabled);
        }

        private static GameplayFeatureTogglePayload decode(class_9129 buf) {
            return new GameplayFeatureTogglePayload(buf.readBoolean());
        }

        /**
         * Returns the shared ID so the networking layer can match this payload to the codec
         * registered above.
         */
        public class_8710.class_9154<GameplayFeatureTogglePayload> method_56479() {
            return ID;
        }
    }
}
