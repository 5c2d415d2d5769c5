/*
 * Settings screen with two columns of toggle buttons, a full-width transparency slider and a Done
 * button. Each toggle flips a field on the shared config and saves it. It then calls method_41843
 * to rebuild all widgets, so the labels show the new values. While a reveal countdown runs, a line
 * under the title shows the remaining seconds. Closing saves again and returns to the screen that
 * opened this one.
 */
package com.dormerix.armorhide.gui;

import com.dormerix.armorhide.ArmorHideRuntime;
import com.dormerix.armorhide.config.ArmorHideConfig;

import net.minecraft.class_1304;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public final class ArmorHideConfigScreen extends class_437 {
    private static final int COLUMN_WIDTH = 150;
    private static final int BUTTON_HEIGHT = 20;
    private static final int GAP = 8;

    private final class_437 parent;

    public ArmorHideConfigScreen(class_437 parent) {
        super(class_2561.method_43471("armorhide.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        ArmorHideConfig config = ArmorHideConfig.get();
        // Two 150-pixel columns with an 8-pixel gap make a 308-pixel block centred horizontally.
        int totalWidth = COLUMN_WIDTH * 2 + GAP;
        // Example: on a 428-wide screen, left is 214 - 154 = 60 and right is 60 + 158 = 218.
        int left = this.field_22789 / 2 - totalWidth / 2;
        int right = left + COLUMN_WIDTH + GAP;
        // Starts 104 pixels above centre, but never above y 34, leaving room for the title at 14
        // and the reveal line at 26.
        int y = Math.max(34, this.field_22790 / 2 - 104);

        addToggle(left, y, COLUMN_WIDTH, class_2561.method_43469("armorhide.option.enabled", onOff(config.enabled)), () -> {
            config.enabled = !config.enabled;
            saveAndRefresh();
        });
        addToggle(right, y, COLUMN_WIDTH, class_2561.method_43469("armorhide.option.reveal_on_hit", onOff(config.revealOnPlayerHit)), () -> {
            config.revealOnPlayerHit = !config.revealOnPlayerHit;
            saveAndRefresh();
        });

        // Toggle rows are 26 apart (20 tall plus 6 spacing), while the slider gets 30 on each side
        // for extra separation.
        y += 26;
        addToggle(left, y, COLUMN_WIDTH, class_2561.method_43469("armorhide.option.hide_self", onOff(config.hideSelf)), () -> {
            config.hideSelf = !config.hideSelf;
            saveAndRefresh();
        });
        addToggle(right, y, COLUMN_WIDTH, class_2561.method_43469("armorhide.option.hide_others", onOff(config.hideOthers)), () -> {
            config.hideOthers = !config.hideOthers;
            saveAndRefresh();
        });

        y += 30;
        // Spans both columns, using the full 308-pixel width.
        this.method_37063(new TransparencySlider(left, y, totalWidth, BUTTON_HEIGHT, config));

        y += 30;
        addSlotToggle(left, y, COLUMN_WIDTH, class_1304.field_6169, "armorhide.option.helmet");
        addSlotToggle(right, y, COLUMN_WIDTH, class_1304.field_6174, "armorhide.option.chestplate");
        y += 26;
        addSlotToggle(left, y, COLUMN_WIDTH, class_1304.field_6172, "armorhide.option.leggings");
        addSlotToggle(right, y, COLUMN_WIDTH, class_1304.field_6166, "armorhide.option.boots");

        // Done is 150 wide, centred, 28 pixels above the bottom, and closes through method_25419,
        // so it also saves.
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 75, this.field_22790 - 28, 150, BUTTON_HEIGHT)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Dims the whole screen with a translucent dark fill before the title and widgets are
        // drawn over it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, 0xFFFFFFFF);

        int revealTicks = ArmorHideRuntime.getRevealTicks();
        if (revealTicks > 0) {
            // Round remaining ticks up to whole seconds
            int seconds = Math.max(1, (revealTicks + 19) / 20);
            context.method_27534(this.field_22793, class_2561.method_43469("armorhide.screen.reveal_active", seconds), this.field_22789 / 2, 26, 0xFFFFCC55);
        }

        // Widgets are drawn last so that they sit on top of the fill and text.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Saves again on close, so any edit is on disk even if an earlier save failed.
        ArmorHideConfig.get().save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private void addSlotToggle(int x, int y, int width, class_1304 slot, String translationKey) {
        ArmorHideConfig config = ArmorHideConfig.get();
        addToggle(x, y, width, class_2561.method_43469(translationKey, hiddenVisible(config.isSlotHidden(slot))), () -> {
            // Reads the slot's state at press time rather than the label's captured value, so
            // repeated presses alternate correctly.
            config.setSlotHidden(slot, !config.isSlotHidden(slot));
            saveAndRefresh();
        });
    }

    private void addToggle(int x, int y, int width, class_2561 text, Runnable onPress) {
        this.method_37063(class_4185.method_46430(text, button -> onPress.run())
                .method_46434(x, y, width, BUTTON_HEIGHT)
                .method_46431());
    }

    private void saveAndRefresh() {
        ArmorHideConfig.get().save();
        // The rebuild recreates every widget from the config, which is how toggle labels pick up
        // their new values.
        this.method_41843();
    }

    private static class_2561 onOff(boolean value) {
        return class_2561.method_43471(value ? "armorhide.value.on" : "armorhide.value.off");
    }

    private static class_2561 hiddenVisible(boolean hidden) {
        return class_2561.method_43471(hidden ? "armorhide.value.hidden" : "armorhide.value.visible");
    }

    private static class_2561 sliderMessage(float transparency) {
        // Example: 0.374 becomes Math.round(37.4) = 37 percent.
        int percent = Math.round(transparency * 100.0F);
        return class_2561.method_43469("armorhide.option.transparency", percent);
    }

    private static final class TransparencySlider extends class_357 {
        private final ArmorHideConfig config;

        private TransparencySlider(int x, int y, int width, int height, ArmorHideConfig config) {
            // The starting position is the stored transparency, which sanitize keeps within the
            // slider's 0..1 range.
            super(x, y, width, height, sliderMessage(config.transparency), config.transparency);
            this.config = config;
        }

        @Override
        protected void method_25346() {
            // Rebuilds the label from the slider's current value.
            this.method_25355(sliderMessage((float) this.field_22753));
        }

        @Override
        protected void method_25344() {
            // Writes straight into the shared config and saves, so the runtime sees the new alpha
            // on its next decision.
            this.config.transparency = (float) this.field_22753;
            this.config.save();
        }
    }
}
