package net.minecraft;

/** Stand-in for Minecraft's EntityDamageS2CPacket: the entity hit, the cause and the direct source. */
public record class_8143(int comp_1267, int comp_1269, int comp_1270) {
}
