// Stand-in for Minecraft's MinecraftClient: the running client, which runs the tasks handed to it at once.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Runs at once even off-thread, unlike Minecraft, which queues such tasks.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
