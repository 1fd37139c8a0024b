// Stand-in for Minecraft's client start: runs the mod's entrypoints as Fabric Loader does, then a player joins a server and leaves.
package net.minecraft.client.main;

import welvaza.improvedshield.feature.ImprovedShieldFeatureFlags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        start();
        join(args.length > 0 && args[0].equals("dedicated"));
        System.out.println("Gameplay features on after joining: " + ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled());
        leave();
        System.out.println("Gameplay features on after leaving: " + ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled());
    }

    public static void start() throws Exception {
        JsonObject entrypoints;
        // Entries must be plain class-name strings and both arrays present; Fabric Loader also
        // accepts objects with adapters, and a missing key.
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        new class_310();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    public static void join(boolean dedicated) {
        class_3244 handler = new class_3244(new class_3222("Player"));
        for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners) {
            // The sender is null here, where Fabric API passes a real one.
            listener.onPlayReady(handler, null, new MinecraftServer(dedicated));
        }
    }

    public static void leave() {
        for (ClientPlayConnectionEvents.Disconnect listener : ClientPlayConnectionEvents.DISCONNECT.listeners) {
            listener.onPlayDisconnect(new class_634(), class_310.method_1551());
        }
    }
}
