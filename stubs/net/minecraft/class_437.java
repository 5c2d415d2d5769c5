package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen: a title and the widgets it draws and passes clicks on to. */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    public final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by setScreen: the screen is set up at the window size. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        method_41843();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : children) {
            context.method_27534(field_22793, widget.message, widget.x + widget.width / 2, widget.y + 6, 0xFFFFFFFF);
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    /** The game's mouse click, at a fraction of the width of the widget whose message starts with the label. */
    public void click(String label, double fraction) {
        for (class_339 widget : children) {
            if (widget.message.getString().startsWith(label)) {
                widget.onClick(widget.x + widget.width * fraction);
                return;
            }
        }
    }

    /** The game's frame: draws the screen and returns the text drawn. */
    public List<String> draw() {
        class_332 context = new class_332();
        method_25394(context, 0, 0, 0.0F);
        return context.texts;
    }
}
