package net.minecraft;

/** Stand-in for Minecraft's EquipmentRenderer: submits one armor piece to the render queue. */
public class class_10197 {
    public <S> void method_64078(class_10186.class_10190 layerType, class_5321<class_10394> assetKey, class_3879<? super S> model,
            S state, class_1799 stack, class_4587 matrices, class_11659 queue, int light, class_2960 texture, int overlay,
            int outlineColor) {
        class_1921 layer = class_12249.method_75966(texture);
        class_11785 commands = queue;
        commands.method_73490(model, state, matrices, layer, light, overlay, stack.color, null, outlineColor, null);
    }
}
