/*
 * Shared on/off switch that the client mixins read. It is false by default, set from the server
 * payload, and reset on disconnect; volatile makes each write visible to any reading thread.
 */
package welvaza.improvedshield.feature;

public final class ImprovedShieldFeatureFlags {
    private static volatile boolean gameplayFeaturesAllowed = false;

    private ImprovedShieldFeatureFlags() {
    }

    public static boolean areGameplayFeaturesEnabled() {
        return gameplayFeaturesAllowed;
    }

    public static void setGameplayFeaturesAllowed(boolean allowed) {
        gameplayFeaturesAllowed = allowed;
    }

    public static void reset() {
        gameplayFeaturesAllowed = false;
    }
}
