/*
 * Changes how class_10197's method_64078 draws an equipped stack, based on the ArmorHideDecision
 * that ArmorHideRuntime returns for the render state and the slot from the stack's equippable
 * component. A HEAD hook looks up the decision. If the decision is fullyTransparent, the hook
 * cancels the whole call; otherwise it stores the decision in a thread-local. Within the same
 * call, a color-argument hook and a layer-lookup hook read that decision, and a RETURN hook clears
 * it. With no stored decision, both inner hooks keep the original behaviour.
 */
package com.dormerix.armorhide.mixin;

import com.dormerix.armorhide.ArmorHideDecision;
import com.dormerix.armorhide.ArmorHideRuntime;

import net.minecraft.class_10186;
import net.minecraft.class_10192;
import net.minecraft.class_10197;
import net.minecraft.class_10394;
import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_5321;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10197.class)
public abstract class EquipmentRendererMixin {
    @Unique
    private static final ThreadLocal<ArmorHideDecision> ARMORHIDE_DECISION = new ThreadLocal<>();

    @Inject(method = "method_64078", at = @At("HEAD"), cancellable = true)
    private <S> void armorhide$beforeRender(
            class_10186.class_10190 layerType,
            class_5321<class_10394> assetKey,
            class_3879<? super S> model,
            S state,
            class_1799 stack,
            class_4587 matrices,
            class_11659 queue,
            int light,
            class_2960 texture,
            int overlay,
            int outlineColor,
            CallbackInfo ci
    ) {
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        if (equippable == null) {
            // Each early exit clears the slot, so the inner hooks of this call can't pick up a
            // decision left from an earlier stack.
            ARMORHIDE_DECISION.remove();
            return;
        }

        class_1304 slot = equippable.comp_3174();
        ArmorHideDecision decision = ArmorHideRuntime.getDecision(state, slot);
        if (decision == null) {
            ARMORHIDE_DECISION.remove();
            return;
        }

        if (decision.fullyTransparent()) {
            ARMORHIDE_DECISION.remove();
            // Cancelling returns before anything is drawn for this stack.
            ci.cancel();
            return;
        }

        ARMORHIDE_DECISION.set(decision);
    }

    @Inject(method = "method_64078", at = @At("RETURN"))
    private <S> void armorhide$afterRender(
            class_10186.class_10190 layerType,
            class_5321<class_10394> assetKey,
            class_3879<? super S> model,
            S state,
            class_1799 stack,
            class_4587 matrices,
            class_11659 queue,
            int light,
            class_2960 texture,
            int overlay,
            int outlineColor,
            CallbackInfo ci
    ) {
        ARMORHIDE_DECISION.remove();
    }

    @ModifyArg(
            method = "method_64078",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_11785;method_73490(Lnet/minecraft/class_3879;Ljava/lang/Object;Lnet/minecraft/class_4587;Lnet/minecraft/class_1921;IIILnet/minecraft/class_1058;ILnet/minecraft/class_11683$class_11792;)V"
            ),
            index = 6
    )
    private int armorhide$modifyColor(int color) {
        // Rewrites index 6 of the method_73490 call, the packed color, by scaling only its top
        // alpha byte and keeping the RGB bits.
        ArmorHideDecision decision = ARMORHIDE_DECISION.get();
        if (decision == null) {
            return color;
        }

        int alpha = color >>> 24;
        // A color with RGB set but no alpha bits is treated as fully opaque
        if (alpha == 0 && (color & 0x00FFFFFF) != 0) {
            alpha = 255;
        }

        // Example: color 0x00FF0000 is first lifted to alpha 255; with decision.alpha() 0.5,
        // round(127.5) gives 128, so the result is 0x80FF0000. The clamp keeps the value within
        // one byte even if alpha() falls outside 0 to 1.
        int scaledAlpha = Math.max(0, Math.min(255, Math.round(alpha * decision.alpha())));
        return (color & 0x00FFFFFF) | (scaledAlpha << 24);
    }

    @Redirect(
            method = "method_64078",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_12249;method_75966(Lnet/minecraft/class_2960;)Lnet/minecraft/class_1921;"
            )
    )
    private class_1921 armorhide$useTranslucentLayer(class_2960 texture) {
        ArmorHideDecision decision = ARMORHIDE_DECISION.get();
        // Only partiallyTransparent decisions swap method_75966 for method_75978 on the same
        // texture, pairing with the alpha scaling above; every other case makes the original call.
        if (decision != null && decision.partiallyTransparent()) {
            return class_12249.method_75978(texture);
        }

        return class_12249.method_75966(texture);
    }
}
