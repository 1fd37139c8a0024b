// Stand-in for Minecraft's MinecraftServer: integrated (singleplayer) or dedicated.
package net.minecraft.server;

public class MinecraftServer {
    private final boolean dedicated;

    public MinecraftServer(boolean dedicated) {
        this.dedicated = dedicated;
    }

    public boolean method_3816() {
        return dedicated;
    }
}
