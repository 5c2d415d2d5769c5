/*
 * Checks the settings screen through the client. Pressing H and ticking opens one
 * ArmorHideConfigScreen over the current screen, and a second tick with no press leaves that
 * screen in place. Done writes armorhide.json and goes back to the parent, and the Mod Menu
 * entrypoint's factory builds a screen whose Done does the same. Each labelled control is clicked
 * once at 0.75; after each click the file must match the config in memory, and at the end the
 * labels must show every option flipped and the slider at 75%. The reveal countdown line is
 * checked in whole seconds as ticks pass.
 */
package com.dormerix.armorhide;

import static com.dormerix.armorhide.ArmorHideClientTest.FILE;
import static org.junit.jupiter.api.Assertions.*;

import com.dormerix.armorhide.config.ArmorHideConfig;
import com.dormerix.armorhide.gui.ArmorHideConfigScreen;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Jobs 2 to 6: the settings screen, opened with H or from Mod Menu. */
class ArmorHideScreenTest {
    private static final class_310 CLIENT = new class_310(new class_746(), new class_638());
    /**
     * An empty anonymous subclass that serves as the screen to return to.
     */
    private static final class_437 PARENT = new class_437(class_2561.literal("Parent")) {
    };

    @BeforeAll
    static void start() throws IOException {
        ArmorHideClientTest.start(null);
    }

    @Test
    void eachPressOfHOpensOneScreenDoneSavesAndReturnsAndModMenuBuildsIt() throws IOException {
        CLIENT.method_1507(PARENT);
        class_304.press(GLFW.GLFW_KEY_H);
        CLIENT.tick();
        class_437 screen = CLIENT.field_1755;
        assertInstanceOf(ArmorHideConfigScreen.class, screen);
        assertFalse(screen.method_25421());
        CLIENT.tick();
        assertSame(screen, CLIENT.field_1755);
        // With the file gone, its presence after Done shows that Done wrote it, not start().
        Files.delete(FILE);
        screen.click("Done", 0.5);
        assertSame(PARENT, CLIENT.field_1755);
        assertTrue(Files.exists(FILE));

        screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(PARENT);
        CLIENT.method_1507(screen);
        screen.click("Done", 0.5);
        assertSame(PARENT, CLIENT.field_1755);
    }

    @Test
    void eachControlChangesItsOptionSavesAndRelabels() throws IOException {
        CLIENT.method_1507(new ArmorHideConfigScreen(PARENT));
        // After each click the file must equal the serialised config, so every control saves at
        // once; one click each turns every toggle Off or Visible, as the labels checked below
        // show.
        for (String label : List.of("Enabled", "Reveal on hit", "Hide self", "Hide others", "Transparency", "Helmet", "Chestplate", "Leggings", "Boots")) {
            CLIENT.field_1755.click(label, 0.75);
            assertEquals(new Gson().toJsonTree(ArmorHideConfig.get()), JsonParser.parseString(Files.readString(FILE)));
        }
        // The 0.01 tolerance allows for the slider not giving back exactly 0.75.
        assertEquals(0.75F, ArmorHideConfig.get().transparency, 0.01F);
        assertEquals(List.of("Armor Hide", "Enabled: Off", "Reveal on hit: Off", "Hide self: Off", "Hide others: Off", "Transparency: 75%",
                "Helmet: Visible", "Chestplate: Visible", "Leggings: Visible", "Boots: Visible", "Done"), CLIENT.field_1755.draw());

        ArmorHideConfig.get().revealOnPlayerHit = true;
        ArmorHideConfig.get().revealTicks = 21;
        // The countdown replaces the second line; 21 ticks reads 2s and, after one tick, 20 ticks
        // reads 1s, which fits rounding up at 20 ticks a second.
        ArmorHideRuntime.revealAfterPlayerHit();
        assertEquals("Armor shown after a hit: 2s left", CLIENT.field_1755.draw().get(1));
        CLIENT.tick();
        assertEquals("Armor shown after a hit: 1s left", CLIENT.field_1755.draw().get(1));
    }
}
