/*
 * Registers ArmorHideConfigScreen's constructor with Mod Menu as the factory, so the menu builds
 * that config screen when asked.
 */
package com.dormerix.armorhide.integration;

import com.dormerix.armorhide.gui.ArmorHideConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class ArmorHideModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ArmorHideConfigScreen::new;
    }
}
