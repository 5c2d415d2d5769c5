package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: each one gets the next id and a random UUID. */
public class class_1297 {
    private static int lastId;

    private final int id = ++lastId;
    private final UUID uuid = UUID.randomUUID();

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }
}
