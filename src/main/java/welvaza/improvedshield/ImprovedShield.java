/*
 * Server-side entry point that registers the toggle payload type, loads the server config, and
 * then, each time a player joins, sends that player a toggle payload with enabled set to true when
 * allowed. When not allowed nothing is sent, so the client keeps its flag at false.
 */
package welvaza.improvedshield;

import welvaza.improvedshield.config.ImprovedShieldServerConfig;
import welvaza.improvedshield.network.ImprovedShieldNetworking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImprovedShield implements ModInitializer {
    public static final String MOD_ID = "improvedshield";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The payload type has to be registered before any join handler can send it.
        ImprovedShieldNetworking.registerPayloads();

        // Loaded before the join handler below first reads allowGameplayFeatures.
        ImprovedShieldServerConfig.load();

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Integrated servers always allow the features; dedicated servers follow the config
            boolean allowed = !server.method_3816() || ImprovedShieldServerConfig.allowGameplayFeatures();
            // No false payload is ever sent, so a client only turns the features on after
            // receiving a true.
            if (allowed) {
                ServerPlayNetworking.send(handler.field_14140, new ImprovedShieldNetworking.GameplayFeatureTogglePayload(true));
                LOGGER.debug("Sent gameplay feature opt-in packet to {}", handler.field_14140.method_5477().getString());
            }
        });

        LOGGER.info("Improved Shield Mod\u306e\u521d\u671f\u5316\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f");
    }
}
