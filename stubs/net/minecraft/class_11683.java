package net.minecraft;

/** Stand-in for Minecraft's model command renderer. */
public class class_11683 {
    /** Stand-in for its crumbling-overlay command. */
    public static class class_11792 {
    }
}
