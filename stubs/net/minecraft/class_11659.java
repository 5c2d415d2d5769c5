package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's OrderedRenderCommandQueue. */
public interface class_11659 extends class_11785 {
    /** The stand-in renderer's queue: it keeps the layer and colour of each model submitted. */
    final class Recording implements class_11659 {
        public final List<Submitted> submitted = new ArrayList<>();

        @Override
        public <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light,
                int overlay, int color, class_1058 sprite, int outlineColor, class_11683.class_11792 crumbling) {
            submitted.add(new Submitted(layer, color));
        }
    }

    record Submitted(class_1921 layer, int color) {
        @Override
        public String toString() {
            return "drawn on " + layer + ", colour " + String.format("%08X", color);
        }
    }
}
