/*
 * Unlike Minecraft's Main, which launches the game, this runs a fixed scene: it starts the client
 * entrypoints, prints the saved settings, lands a hit from another player, runs ticks and presses
 * H to work the settings screen.
 */
package net.minecraft;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;

/** The start: a short example that does the game's part and prints what happened. */
public final class Main {
    public static void main(String[] args) throws Exception {
        class_638 world = new class_638();
        class_746 player = new class_746();
        class_1657 other = new class_1657();
        world.add(player);
        world.add(other);
        class_310 client = new class_310(player, world);

        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
            System.out.println("Started " + mod.getClass().getName());
        }
        Path settings = FabricLoader.getInstance().getConfigDir().resolve("armorhide.json");
        String written = Files.readString(settings);
        System.out.println("Settings in " + settings + ":\n" + written);
        draw("the local player", player);
        draw("another player", other);
        new class_634().method_49034(new class_8143(player.method_5628(), other.method_5628(), other.method_5628()));
        System.out.println("The other player hit the local player");
        draw("the local player", player);
        int revealTicks = JsonParser.parseString(written).getAsJsonObject().get("revealTicks").getAsInt();
        for (int i = 0; i < revealTicks; i++) {
            client.tick();
        }
        System.out.println("Ran " + revealTicks + " client ticks");
        draw("the local player", player);

        class_304.press(GLFW.GLFW_KEY_H);
        client.tick();
        System.out.println("Pressed H, opened " + client.field_1755.getClass().getSimpleName() + ": " + client.field_1755.draw());
        client.field_1755.click("Hide others", 0.5);
        client.field_1755.click("Transparency", 0.75);
        System.out.println("Clicked Hide others and the slider at three quarters: " + client.field_1755.draw());
        client.field_1755.click("Done", 0.5);
        System.out.println("Clicked Done, open screen now: " + client.field_1755 + "\n" + Files.readString(settings));
    }

    private static void draw(String who, class_1657 wearer) {
        List<String> drawn = new class_10197().draw(wearer, new class_1799(new class_10192(class_1304.field_6174), 0xFFA06540));
        System.out.println("Chestplate on " + who + ": " + (drawn.isEmpty() ? "not drawn" : drawn));
    }
}
