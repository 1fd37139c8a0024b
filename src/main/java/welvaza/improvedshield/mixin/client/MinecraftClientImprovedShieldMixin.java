/*
 * Mixin into class_310 that redirects the first method_6115 call (ordinal 0) in method_1508. While
 * the feature flag is on, a raised shield with the attack key held reads as not in use, so
 * method_1508 proceeds as it would with no item in use. field_1690 is shadowed to reach the attack
 * key binding.
 */
package welvaza.improvedshield.mixin.client;

import welvaza.improvedshield.feature.ImprovedShieldFeatureFlags;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientImprovedShieldMixin {
    @Shadow
    @Final
    private class_315 field_1690;

    @Redirect(
            method = "method_1508()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_746;method_6115()Z",
                    ordinal = 0))
    private boolean improvedshield$allowAttacksWhileBlocking(class_746 player) {
        // The real value is read once and reused by every branch below.
        boolean usingItem = player.method_6115();
        if (!ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled()) {
            return usingItem;
        }
        // Not using an item gives the same false that vanilla returns.
        if (!usingItem) {
            return false;
        }

        // Report "not using an item" while a shield is raised and attack is held, so the attack goes through
        class_1799 activeStack = player.method_6030();
        // The empty-stack check comes before the item type test, and only a class_1819 item
        // counts.
        boolean isShieldActive = !activeStack.method_7960() && activeStack.method_7909() instanceof class_1819;
        // Guards against field_1690 being null before the key state is read.
        boolean attackPressed = field_1690 != null && field_1690.field_1886.method_1434();
        if (isShieldActive && attackPressed) {
            return false;
        }

        // Any other item in use, or a shield without attack held, keeps the vanilla true.
        return true;
    }
}
