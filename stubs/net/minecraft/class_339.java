package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget: a box with a message that takes clicks. */
public abstract class class_339 {
    public int x;
    public int y;
    public int width;
    public int height;
    public class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public abstract void onClick(double mouseX);
}
