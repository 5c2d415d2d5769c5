package net.minecraft;

/** Stand-in for Minecraft's OrderedRenderCommandQueue. */
public interface class_11659 extends class_11785 {
}
