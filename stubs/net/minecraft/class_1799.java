package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an armor piece with its equippable component (or none) and its colour. */
public class class_1799 {
    private final class_10192 equippable;
    public final int color;

    public class_1799(class_10192 equippable, int color) {
        this.equippable = equippable;
        this.color = color;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return type == class_9334.field_54196 ? (T) equippable : null;
    }
}
