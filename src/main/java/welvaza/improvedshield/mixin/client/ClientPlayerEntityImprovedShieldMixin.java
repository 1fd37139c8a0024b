/*
 * Mixin into class_746 that changes four checks while the feature flag is on and
 * ShieldBlockingHelper reports shield blocking. It forces method_48300 to true, makes the
 * method_6115 calls inside method_6007 and method_67270 return false, and forces method_20303 to
 * false. With the flag off, every hook returns the untouched value. The two redirects use require
 * = 0, so the mixin still applies if no matching call is found.
 */
package welvaza.improvedshield.mixin.client;

import welvaza.improvedshield.feature.ImprovedShieldFeatureFlags;
import welvaza.improvedshield.util.ShieldBlockingHelper;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityImprovedShieldMixin {
    @ModifyReturnValue(method = "method_48300()Z", at = @At("RETURN"))
    private boolean improvedshield$allowSprintingWhileShielding(boolean original) {
        if (!ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled()) {
            return original;
        }
        // This only flips false to true; when original is already true, it passes through.
        if (!original && ShieldBlockingHelper.isShieldBlocking((class_746) (Object) this)) {
            return true;
        }
        return original;
    }

    @Redirect(
            method = "method_6007()V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_6115()Z"),
            require = 0)
    private boolean improvedshield$ignoreShieldUsageForSprint(class_746 player) {
        if (!ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled()) {
            return player.method_6115();
        }
        // Only this call site inside method_6007 sees false; other callers of method_6115 still
        // get the real value.
        if (ShieldBlockingHelper.isShieldBlocking(player)) {
            return false;
        }
        return player.method_6115();
    }

    @Redirect(
            method = "method_67270(Lnet/minecraft/class_241;)Lnet/minecraft/class_241;",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_6115()Z"),
            require = 0)
    private boolean improvedshield$ignoreShieldUsageForMovement(class_746 player) {
        if (!ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled()) {
            return player.method_6115();
        }
        // Same override as for method_6007, but limited to the call inside method_67270.
        if (ShieldBlockingHelper.isShieldBlocking(player)) {
            return false;
        }
        return player.method_6115();
    }

    @ModifyReturnValue(method = "method_20303()Z", at = @At("RETURN"))
    private boolean improvedshield$skipShieldSlowDown(boolean original) {
        if (!ImprovedShieldFeatureFlags.areGameplayFeaturesEnabled()) {
            return original;
        }
        // This only turns true into false; a false result is never raised.
        if (original && ShieldBlockingHelper.isShieldBlocking((class_746) (Object) this)) {
            return false;
        }
        return original;
    }

}
