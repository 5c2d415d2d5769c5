package net.minecraft;

/** Stand-in for Minecraft's EquipmentAsset. */
public interface class_10394 {
}
