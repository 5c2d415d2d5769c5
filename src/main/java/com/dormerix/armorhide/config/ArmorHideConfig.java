/*
 * Keeps one shared settings object and reads or writes it as pretty-printed JSON in armorhide.json
 * in the loader's config directory. load() replaces the defaults when the file parses and falls
 * back to fresh defaults on an I/O or parse error. It then clamps the values and rewrites the
 * file, so the file ends up holding every field. Callers change the public fields directly and
 * call save() to persist them.
 */
package com.dormerix.armorhide.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;

public final class ArmorHideConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("armorhide.json");

    /**
     * Holds defaults until load() runs; callers reach it through get() and mutate it in place.
     */
    private static ArmorHideConfig instance = new ArmorHideConfig();

    public boolean enabled = true;
    public boolean hideSelf = true;
    public boolean hideOthers = true;
    public boolean hideHelmet = true;
    public boolean hideChestplate = true;
    public boolean hideLeggings = true;
    public boolean hideBoots = true;
    public boolean revealOnPlayerHit = true;
    public float transparency = 1.0F;
    public int revealTicks = 200;

    public static ArmorHideConfig get() {
        return instance;
    }

    public static void load() {
        if (Files.exists(PATH)) {
            try (Reader reader = Files.newBufferedReader(PATH)) {
                // Fields missing from the JSON keep their initializer defaults, because Gson
                // builds the object through its no-argument constructor.
                ArmorHideConfig loaded = GSON.fromJson(reader, ArmorHideConfig.class);
                // Gson yields null for an empty file, and in that case the current instance is
                // kept.
                if (loaded != null) {
                    instance = loaded;
                }
            } catch (IOException | JsonParseException ignored) {
                // On a read or parse failure the defaults are used, and the save below overwrites the
                // file with them.
                instance = new ArmorHideConfig();
            }
        }

        instance.sanitize();
        instance.save();
    }

    public void save() {
        sanitize();
        try {
            // Creates the config directory first so the write cannot fail merely because it is
            // absent.
            Files.createDirectories(PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(PATH)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException ignored) {
        }
    }

    public boolean isSlotHidden(class_1304 slot) {
        return switch (slot) {
            case field_6169 -> hideHelmet;
            case field_6174 -> hideChestplate;
            case field_6172 -> hideLeggings;
            case field_6166 -> hideBoots;
            // Any slot other than the four armor slots is never hidden, and setSlotHidden ignores
            // it.
            default -> false;
        };
    }

    public void setSlotHidden(class_1304 slot, boolean hidden) {
        switch (slot) {
            case field_6169 -> hideHelmet = hidden;
            case field_6174 -> hideChestplate = hidden;
            case field_6172 -> hideLeggings = hidden;
            case field_6166 -> hideBoots = hidden;
            default -> {
            }
        }
    }

    private void sanitize() {
        // Clamps transparency into 0..1, so 1.7 becomes 1 and -0.2 becomes 0, and forces
        // revealTicks to at least 1.
        transparency = Math.max(0.0F, Math.min(1.0F, transparency));
        revealTicks = Math.max(1, revealTicks);
    }
}
