/*
 * In resizeAndRotate only BEST_EFFORT_BOUND_FROM_BELOW makes a difference: it takes the smaller of
 * the two axis scales, and the other two take the larger.
 */
package com.facebook.bitmaps;

/**
 * How far an image may be scaled down when it is decoded for a target size: only as far as
 * center-cropping to the target allows, or as close as whole sample steps get to the target from
 * above (never smaller than it) or from below (never larger than it).
 */
public enum ImageResizer$DownscalePolicy {
  FOR_CENTER_CROP,
  BEST_EFFORT_BOUND_FROM_ABOVE,
  BEST_EFFORT_BOUND_FROM_BELOW
}
