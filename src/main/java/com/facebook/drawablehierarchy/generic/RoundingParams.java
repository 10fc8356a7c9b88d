/*
 * Holds the rounding choices a hierarchy reads: circle or per-corner radii, plus a border color.
 * Setting the border color also switches the method from bitmap rounding to a color overlay.
 * Setters return the same object so calls can be chained.
 */
package com.facebook.drawablehierarchy.generic;

import com.google.common.base.Preconditions;

public class RoundingParams {
    private RoundingParams$RoundingMethod roundingMethod = RoundingParams$RoundingMethod.BITMAP_ONLY;
    private boolean circle = false;
    /**
     * Stays null until radii are set, and getCornersRadii then returns null.
     */
    private float[] cornersRadii = null;
    private int borderColor = 0;

    public static RoundingParams asCircle() {
        return new RoundingParams().setCircle(true);
    }

    public static RoundingParams fromRadii(float[] radii) {
        return new RoundingParams().setRadiiArray(radii);
    }

    public final RoundingParams setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public final boolean isCircle() {
        return this.circle;
    }

    public final RoundingParams setCornersRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] radii = this.ensureRadii();
        // Each corner gets the same x and y radius; setCornersRadii(8, 0, 8, 0) yields [8, 8, 0,
        // 0, 8, 8, 0, 0].
        radii[1] = topLeft;
        radii[0] = topLeft;
        radii[3] = topRight;
        radii[2] = topRight;
        radii[5] = bottomRight;
        radii[4] = bottomRight;
        radii[7] = bottomLeft;
        radii[6] = bottomLeft;
        return this;
    }

    private RoundingParams setRadiiArray(float[] radii) {
        Preconditions.checkNotNull(radii);
        Preconditions.checkArgument(radii.length == 8, "radii should have exactly 8 values");
        float[] target = this.ensureRadii();
        System.arraycopy(radii, 0, target, 0, 8);
        return this;
    }

    public final float[] getCornersRadii() {
        // Returns the stored array itself, not a copy, so writes to it change these params.
        return this.cornersRadii;
    }

    public final RoundingParams$RoundingMethod getRoundingMethod() {
        return this.roundingMethod;
    }

    public final RoundingParams setBorderColor(int color) {
        this.borderColor = color;
        // This is the only way to choose OVERLAY_COLOR, and no method here switches back to
        // BITMAP_ONLY.
        this.roundingMethod = RoundingParams$RoundingMethod.OVERLAY_COLOR;
        return this;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    private float[] ensureRadii() {
        if (this.cornersRadii == null) {
            // Allocated on first use and zero-filled, so corners not yet set stay square.
            this.cornersRadii = new float[8];
        }

        return this.cornersRadii;
    }
}
