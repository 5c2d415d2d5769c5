/*
 * Hooks the end of class_634's method_49034, which takes a class_8143 packet. It calls
 * ArmorHideRuntime.revealAfterPlayerHit when the packet's comp_1267 id matches field_1724 and
 * either the comp_1269 or the comp_1270 entity is a different class_1657. The packet's ids are
 * resolved to entities through field_1687's method_8469.
 */
package com.dormerix.armorhide.mixin;

import com.dormerix.armorhide.ArmorHideRuntime;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8143;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {
    @Inject(method = "method_49034", at = @At("TAIL"))
    private void armorhide$onEntityDamage(class_8143 packet, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Both fields are dereferenced below, so the hook does nothing until both exist.
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        if (packet.comp_1267() != client.field_1724.method_5628()) {
            return;
        }

        class_1297 cause = client.field_1687.method_8469(packet.comp_1269());
        class_1297 direct = client.field_1687.method_8469(packet.comp_1270());
        if (isOtherPlayer(cause, client.field_1724) || isOtherPlayer(direct, client.field_1724)) {
            ArmorHideRuntime.revealAfterPlayerHit();
        }
    }

    private static boolean isOtherPlayer(class_1297 entity, class_1657 self) {
        // A null lookup fails instanceof, so an unresolved id never counts; the method_5667 check
        // also rejects a separate object that shares self's method_5667 value.
        return entity instanceof class_1657 && entity != self && !entity.method_5667().equals(self.method_5667());
    }
}
