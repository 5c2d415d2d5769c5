/*
 * Decides for each player entity or player render state and armor slot whether its armor is faded,
 * and to what alpha. A null result means the armor is drawn normally. A decision is returned only
 * when hiding is enabled, no reveal countdown is running, the slot is hidden, the self/others
 * setting matches, and transparency exceeds about 0.001. The shared countdown is started by
 * revealAfterPlayerHit and drained by tick(), which must run once per client tick for hiding to
 * resume.
 */
package com.dormerix.armorhide;

import com.dormerix.armorhide.config.ArmorHideConfig;

import net.minecraft.class_10055;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public final class ArmorHideRuntime {
    /**
     * Ticks left before hiding resumes; zero means no reveal is active.
     */
    private static int revealTicks;

    private ArmorHideRuntime() {
    }

    public static ArmorHideDecision getDecision(class_1309 entity, class_1304 slot) {
        ArmorHideConfig config = ArmorHideConfig.get();
        if (!config.enabled || revealTicks > 0 || !config.isSlotHidden(slot)) {
            return null;
        }

        if (!(entity instanceof class_1657)) {
            return null;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return null;
        }

        // Checks identity first and then UUID, so a different entity object for the local player
        // still counts as self.
        boolean self = entity == client.field_1724 || entity.method_5667().equals(client.field_1724.method_5667());
        if (self && !config.hideSelf) {
            return null;
        }
        if (!self && !config.hideOthers) {
            return null;
        }

        // Example: transparency 0.75 gives alpha 0.25, while transparency 0 gives alpha 1, which
        // is returned as null.
        float alpha = 1.0F - config.transparency;
        if (alpha >= 0.999F) {
            return null;
        }

        return new ArmorHideDecision(alpha);
    }

    public static ArmorHideDecision getDecision(Object renderState, class_1304 slot) {
        ArmorHideConfig config = ArmorHideConfig.get();
        if (!config.enabled || revealTicks > 0 || !config.isSlotHidden(slot)) {
            return null;
        }

        if (renderState instanceof class_10055 playerState) {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) {
                return null;
            }

            boolean self = playerState.field_53528 == client.field_1724.method_5628();
            if (self && !config.hideSelf) {
                return null;
            }
            if (!self && !config.hideOthers) {
                return null;
            }

            float alpha = 1.0F - config.transparency;
            if (alpha >= 0.999F) {
                return null;
            }

            return new ArmorHideDecision(alpha);
        }

        return null;
    }

    public static void revealAfterPlayerHit() {
        ArmorHideConfig config = ArmorHideConfig.get();
        if (!config.revealOnPlayerHit) {
            return;
        }

        // Never shortens a running reveal and always lasts at least one tick: 50 ticks left with a
        // setting of 200 becomes 200, while 300 left stays 300.
        revealTicks = Math.max(revealTicks, Math.max(1, config.revealTicks));
    }

    public static void tick() {
        if (revealTicks > 0) {
            revealTicks--;
        }
    }

    public static int getRevealTicks() {
        return revealTicks;
    }
}
