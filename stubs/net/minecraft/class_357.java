package net.minecraft;

/** Stand-in for Minecraft's SliderWidget: a value from 0 to 1, set by where it is clicked. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_22753 = value;
    }

    @Override
    public void onClick(double mouseX) {
        // The click maps across the full width here, unlike the game, which leaves a 4-pixel
        // margin at each end of the slider.
        double value = Math.max(0.0, Math.min(1.0, (mouseX - x) / width));
        if (value != field_22753) {
            field_22753 = value;
            method_25344();
            method_25346();
        }
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
