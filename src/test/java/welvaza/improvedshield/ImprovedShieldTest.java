/*
 * Drives the stub Main against the config file in the working directory and checks what the mod's
 * config and feature flags report. Both tests share that file on disk, so each sets its content
 * before calling Main.start.
 */
package welvaza.improvedshield;

import welvaza.improvedshield.config.ImprovedShieldServerConfig;
import welvaza.improvedshield.feature.ImprovedShieldFeatureFlags;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ImprovedShieldTest {
    private static final Path CONFIG = Path.of("config", "improvedshield-server.json");

    /**
     * Reads the flag from disk, so it checks what start wrote rather than what is held in memory;
     * throws if the file is missing, is not a JSON object or lacks the key.
     */
    private static boolean configFileAllows() throws Exception {
        return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().get("enableGameplayFeatures").getAsBoolean();
    }

    @Test
    void startWritesReadsAndReplacesServerConfig() throws Exception {
        // With no file, start is expected to create one set to false.
        Files.deleteIfExists(CONFIG);
        Main.start();
        assertFalse(configFileAllows());

        Files.writeString(CONFIG, "{\"enableGameplayFeatures\": true}");
        Main.start();
        assertTrue(ImprovedShieldServerConfig.allowGameplayFeatures());

        // An empty file is expected to be rewritten as false.
        Files.writeString(CONFIG, "");
        Main.start();
        assertFalse(configFileAllows());
        assertFalse(ImprovedShieldServerConfig.allowGameplayFeatures());

        Files.writeString(CONFIG, "{\"enableGameplayFeatures\": tru");
        Main.start();
        assertFalse(ImprovedShieldServerConfig.allowGameplayFeatures());
    }

    @Test
    void joiningOptsInByServerKindAndLeavingOptsOut() throws Exception {
        // JUnit fixes no test order, so the directory is made here in case this test runs first.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"enableGameplayFeatures\": true}");
        Main.start();
        Main.join(true);
        assertTrue(ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled());
        Main.leave();
        assertFalse(ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled());

        Files.writeString(CONFIG, "");
        Main.start();
        Main.join(true);
        assertFalse(ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled());
        Main.join(false);
        assertTrue(ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled());
    }
}
