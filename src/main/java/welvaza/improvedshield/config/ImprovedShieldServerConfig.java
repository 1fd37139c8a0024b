/*
 * Stores the server's enableGameplayFeatures setting as pretty-printed JSON in the Fabric config
 * directory. load fills the static data field from the file, and allowGameplayFeatures only reads
 * that in-memory value.
 */
package welvaza.improvedshield.config;

import welvaza.improvedshield.ImprovedShield;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ImprovedShieldServerConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "improvedshield-server.json";
    /**
     * Starts as defaults, so a failed read in load leaves the feature off.
     */
    private static ConfigData data = new ConfigData();

    private ImprovedShieldServerConfig() {
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        // On first run the defaults are written out, giving a file with enableGameplayFeatures
        // false.
        if (!Files.exists(path)) {
            write(path);
            return;
        }

        try (Reader reader = Files.newBufferedReader(path)) {
            ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
            // Gson returns null for an empty file; defaults are then used and written back.
            if (loaded != null) {
                data = loaded;
            } else {
                data = new ConfigData();
                write(path);
            }
        } catch (IOException | JsonParseException e) {
            ImprovedShield.LOGGER.error("Failed to read Improved Shield server config", e);
        }
    }

    public static boolean allowGameplayFeatures() {
        return data.enableGameplayFeatures;
    }

    private static void write(Path path) {
        try {
            // Creates the config directory first if it does not exist yet.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            ImprovedShield.LOGGER.error("Failed to write Improved Shield server config", e);
        }
    }

    private static final class ConfigData {
        /**
         * A key absent from the JSON leaves this at false, since Gson builds the object through
         * its no-argument constructor.
         */
        boolean enableGameplayFeatures = false;
    }
}
