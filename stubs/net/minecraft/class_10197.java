package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's EquipmentRenderer: submits one armor piece to the render queue. */
public class class_10197 {
    public <S> void method_64078(class_10186.class_10190 layerType, class_5321<class_10394> assetKey, class_3879<? super S> model,
            S state, class_1799 stack, class_4587 matrices, class_11659 queue, int light, class_2960 texture, int overlay,
            int outlineColor) {
        class_1921 layer = class_12249.method_75966(texture);
        class_11785 commands = queue;
        // Always submits one command on the cutout layer in the stack's colour; Minecraft's
        // renderer also draws the asset's other layers, trims and glint.
        commands.method_73490(model, state, matrices, layer, light, overlay, stack.color, null, outlineColor, null);
    }

    /** The game's player renderer: draws one piece on the player and returns the layer and colour submitted. */
    public List<String> draw(class_1657 player, class_1799 stack) {
        class_10055 state = new class_10055();
        state.field_53528 = player.method_5628();
        List<String> submitted = new ArrayList<>();
        method_64078(class_10186.class_10190.HUMANOID, null, new class_3879<>(), state, stack, new class_4587(), new class_11659() {
            @Override
            public <T> void method_73490(class_3879<? super T> model, T state, class_4587 matrices, class_1921 layer, int light,
                    int overlay, int color, class_1058 sprite, int outlineColor, class_11683.class_11792 crumbling) {
                submitted.add(String.format("drawn on %s, colour %08X", layer, color));
            }
        }, 0, class_2960.method_60655("minecraft", "iron"), 0, 0);
        return submitted;
    }
}
