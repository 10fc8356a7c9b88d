/*
 * Two plain constants, with no fields or behaviour of their own.
 */
package com.facebook.drawablehierarchy.generic;

/**
 * How an image is rounded: by drawing a color over the corners, or by rounding the bitmap itself.
 */
public enum RoundingParams$RoundingMethod {
  OVERLAY_COLOR,
  BITMAP_ONLY
}
