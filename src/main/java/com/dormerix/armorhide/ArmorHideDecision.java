/*
 * Holds the chosen armor alpha, with near-zero and below-near-one thresholds for classifying it.
 */
package com.dormerix.armorhide;

public record ArmorHideDecision(float alpha) {
    public boolean fullyTransparent() {
        return alpha <= 0.001F;
    }

    public boolean partiallyTransparent() {
        return alpha < 0.999F;
    }
}
