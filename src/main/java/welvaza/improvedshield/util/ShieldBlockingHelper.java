/*
 * Reports whether a class_746 player counts as blocking: method_6115 must be true and the
 * method_6030 stack's item a class_1819 or subclass.
 */
package welvaza.improvedshield.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1819;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public final class ShieldBlockingHelper {
    private ShieldBlockingHelper() {
    }

    public static boolean isShieldBlocking(class_746 player) {
        return player.method_6115() && player.method_6030().method_7909() instanceof class_1819;
    }
}
