/*
 * Client entry point that keeps ImprovedShieldFeatureFlags in step with the server: a received
 * toggle payload sets the flag, and a disconnect clears it.
 */
package welvaza.improvedshield;

import welvaza.improvedshield.feature.ImprovedShieldFeatureFlags;
import welvaza.improvedshield.network.ImprovedShieldNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ImprovedShieldClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Clearing on disconnect means the next connection starts disabled until that server sends
        // its own opt-in.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ImprovedShieldFeatureFlags.reset());

        ClientPlayNetworking.registerGlobalReceiver(ImprovedShieldNetworking.GameplayFeatureTogglePayload.ID,
                (payload, context) -> {
                    boolean enabled = payload.enabled();
                    // The value is copied out of the payload first, then the flag write is queued
                    // on the client through execute.
                    context.client().execute(() -> ImprovedShieldFeatureFlags.setGameplayFeaturesAllowed(enabled));
                });
    }
}
