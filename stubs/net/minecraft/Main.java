package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/** The start: a short example that does the game's part and prints what happened. */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        class_638 world = new class_638();
        class_746 player = new class_746();
        world.add(player);
        class_310 client = new class_310(player, world);

        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
            System.out.println("Started " + mod.getClass().getName());
        }
        Path settings = FabricLoader.getInstance().getConfigDir().resolve("armorhide.json");
        System.out.println("Settings in " + settings + ":\n" + Files.readString(settings));
        for (int i = 0; i < 3; i++) {
            client.tick();
        }
        System.out.println("Ran 3 client ticks");
    }
}
