package net.minecraft;

/** Stand-in for Minecraft's EquipmentModel. */
public class class_10186 {
    /** Stand-in for EquipmentModel.LayerType. */
    public enum class_10190 {
        HUMANOID
    }
}
