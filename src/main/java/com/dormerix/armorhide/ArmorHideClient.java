/*
 * Client entry point that loads the saved settings, registers a rebindable key that defaults to H,
 * and adds an end-of-tick handler. Each tick, the handler counts down the reveal timer in
 * ArmorHideRuntime. For every queued key press it then opens the settings screen, passing the
 * current screen so that closing returns there.
 */
package com.dormerix.armorhide;

import com.dormerix.armorhide.config.ArmorHideConfig;
import com.dormerix.armorhide.gui.ArmorHideConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public final class ArmorHideClient implements ClientModInitializer {
    public static final String MOD_ID = "armorhide";

    private static class_304 openConfigKey;

    @Override
    public void onInitializeClient() {
        // Runs before the tick handler is registered, so ticks see the settings read from disk
        // rather than the defaults.
        ArmorHideConfig.load();

        openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.armorhide.open_config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "keybinds"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ArmorHideRuntime.tick();
            // A loop rather than an if, so every press queued since the last tick is consumed.
            while (openConfigKey.method_1436()) {
                client.method_1507(new ArmorHideConfigScreen(client.field_1755));
            }
        });
    }
}
