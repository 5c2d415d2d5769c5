package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler. */
public class class_634 {
    /** The game's handling of the damage packet: the stand-in game draws no damage effects. */
    public void method_49034(class_8143 packet) {
    }
}
