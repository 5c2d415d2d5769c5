package net.minecraft;

/** Stand-in for Minecraft's RenderLayer: tells which layer it is. */
public class class_1921 {
    private final String name;

    public class_1921(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
