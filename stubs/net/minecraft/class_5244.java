package net.minecraft;

/** Stand-in for Minecraft's ScreenTexts. */
public final class class_5244 {
    public static final class_2561 field_24334 = class_2561.literal("Done");
}
