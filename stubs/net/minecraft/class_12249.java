package net.minecraft;

/** Stand-in for Minecraft's RenderLayers: the two armor layers. */
public final class class_12249 {
    public static class_1921 method_75966(class_2960 texture) {
        return new class_1921("armor cutout");
    }

    public static class_1921 method_75978(class_2960 texture) {
        return new class_1921("armor translucent");
    }
}
