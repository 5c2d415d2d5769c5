package net.minecraft;

/** Stand-in for Minecraft's Model. */
public class class_3879<S> {
}
