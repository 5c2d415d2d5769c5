package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderState: the id of the player being drawn. */
public class class_10055 {
    public int field_53528;
}
