// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 {
    private final String name;

    /**
     * Minecraft builds this from server, world and profile.
     */
    public class_3222(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return () -> name;
    }
}
