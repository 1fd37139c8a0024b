/*
 * Client-only Mixin that runs at the start of one render method of class_759 and hands the player,
 * hand, stack and pose matrices to a helper. When the helper's checks pass, the pose is shifted
 * 0.25 units down on Y before the original method applies its own transforms.
 */
package welvaza.improvedshield.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class HeldItemRendererShieldOffsetMixin {

    /**
     * With require = 0, a target signature that fails to match is skipped without error, and the
     * offset then never applies.
     */
    @Inject(
        method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
        at = @At("HEAD"),
        require = 0
    )
    private void improvedshield$lowerShield(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
                                            class_1799 stack, float equipProgress, class_4587 matrices,
                                            @Coerce Object commandQueue, int light, CallbackInfo ci) {
        // @Coerce lets the Object parameter match the class_11659 argument without naming that
        // type.
        improvedshield$translateShield(player, hand, stack, matrices);
    }

    // Moves the shield down while it is actively raised in this hand.
    private void improvedshield$translateShield(class_742 player, class_1268 hand, class_1799 stack, class_4587 matrices) {
        // The hand comparison restricts the offset to the matching hand's render call.
        if (stack.method_7909() instanceof class_1819 && player.method_6115() && player.method_6058() == hand) {
            // No push or pop here, so the offset stays on the matrix stack for the original
            // method's later transforms.
            matrices.method_46416(0.0f, -0.25f, 0.0f);
        }
    }
}
