/*
 * Checks how the client entrypoint handles its settings. start() leaves a new armorhide.json, or
 * none, runs every "client" entrypoint the loader lists, and parses the file they wrote back. The
 * tests compare that file with Gson's serialisation of a fresh ArmorHideConfig. They expect
 * defaults for a missing, empty or unterminated file, kept values for fields that are present, and
 * clamped transparency and revealTicks. They also expect H to be bound under the mod's key name
 * and category.
 */
package com.dormerix.armorhide;

import static org.junit.jupiter.api.Assertions.*;

import com.dormerix.armorhide.config.ArmorHideConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Job 1: the "client" entrypoint reads config/armorhide.json, writes it back and binds H. */
class ArmorHideClientTest {
    /**
     * Resolved once; with no game.dir system property this is config/armorhide.json under the
     * working directory.
     */
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("armorhide.json");

    /** Writes the settings file (null: none), starts the mod and returns the file it wrote. */
    static JsonObject start(String settings) throws IOException {
        Files.createDirectories(FILE.getParent());
        // Deleting first means a file left by an earlier test or run can't pass for the one the
        // entrypoint writes; with null settings no file exists when the mod starts.
        Files.deleteIfExists(FILE);
        if (settings != null) {
            Files.writeString(FILE, settings);
        }
        // Each call runs the entrypoints again, so the config is reloaded and rewritten each time;
        // if none writes the file, Files.readString throws.
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    private static JsonObject defaults() {
        // The expected JSON: a new ArmorHideConfig serialised by a plain Gson, with its field
        // names as keys.
        return new Gson().toJsonTree(new ArmorHideConfig()).getAsJsonObject();
    }

    @Test
    void noFieldsNoFileOrAnEmptyOrBrokenFileGiveTheDefaultsAndHIsBound() throws IOException {
        assertEquals(defaults(), start("{}"));
        assertEquals(defaults(), start(null));
        assertEquals(defaults(), start(""));
        assertEquals(defaults(), start("{"));
        // BOUND is keyed by key code, so this finds whichever binding was registered for H last.
        class_304 key = class_304.BOUND.get(GLFW.GLFW_KEY_H);
        assertEquals("key.armorhide.open_config", key.key);
        assertEquals("armorhide:keybinds", key.category.id().toString());
    }

    @Test
    void absentFieldsKeepTheirDefaults() throws IOException {
        JsonObject expected = defaults();
        expected.addProperty("hideSelf", false);
        expected.addProperty("transparency", 0.25F);
        assertEquals(expected, start("{\"hideSelf\": false, \"transparency\": 0.25}"));
    }

    @Test
    void outOfRangeValuesAreClampedAndRewritten() throws IOException {
        // Worked example: 1.4 must come back as 1.0 and 0 as 1, so revealTicks is kept at 1 or
        // more.
        JsonObject written = start("{\"transparency\": 1.4, \"revealTicks\": 0}");
        assertEquals(1.0F, written.get("transparency").getAsFloat());
        assertEquals(1, written.get("revealTicks").getAsInt());
    }
}
