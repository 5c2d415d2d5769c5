package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's KeyBinding: counts the presses of its key until they are taken. */
public class class_304 {
    /** The bindings that a key press reaches, by key code; the last one bound to a code wins. */
    public static final Map<Integer, class_304> BOUND = new HashMap<>();

    public final String key;
    public final int code;
    public final class_11900 category;
    private int timesPressed;

    public class_304(String key, class_3675.class_307 type, int code, class_11900 category) {
        this.key = key;
        this.code = code;
        this.category = category;
    }

    /** The game's keyboard handler: a press of the key reaches the binding bound to it. */
    public static void press(int code) {
        class_304 binding = BOUND.get(code);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** Stand-in for KeyBinding.Category. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
