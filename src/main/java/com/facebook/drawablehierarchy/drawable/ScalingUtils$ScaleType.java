package com.facebook.drawablehierarchy.drawable;

/**
 * How an image is fitted into the bounds it is drawn in.
 */
public enum ScalingUtils$ScaleType {
  /** Scaled to fill the bounds exactly, ignoring the aspect ratio. */
  FIT_XY,
  /** Scaled to fit inside the bounds, at the start. */
  FIT_START,
  /** Scaled to fit inside the bounds, centred. */
  FIT_CENTER,
  /** Scaled to fit inside the bounds, at the end. */
  FIT_END,
  /** Not scaled, centred. */
  CENTER,
  /** Scaled down only as far as needed to fit inside the bounds, centred. */
  CENTER_INSIDE,
  /** Scaled to cover the bounds, centred on the focus point, and cropped. */
  CENTER_CROP
}
