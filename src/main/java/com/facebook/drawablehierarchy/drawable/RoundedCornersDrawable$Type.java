/*
 * Picks how RoundedCornersDrawable rounds: paint a color outside the shape, or clip and draw a
 * border.
 */
package com.facebook.drawablehierarchy.drawable;

public enum RoundedCornersDrawable$Type {
    OVERLAY_COLOR,
    CLIPPING_WITH_BORDER
}
