package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DrawContext: it keeps the text drawn, so that a run can read the screen. */
public class class_332 {
    public final List<String> texts = new ArrayList<>();

    /** Filling draws no text. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    /** As in the game, text whose ARGB colour has zero alpha is not drawn. */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        if (color >>> 24 != 0) {
            texts.add(text.getString());
        }
    }
}
