/*
 * Static helper for linear mapping between ranges. The class holds no state and cannot be
 * instantiated.
 */
package com.facebook.springs;

/**
 * Maps a spring's value onto the property it animates.
 */
public final class SpringUtil {
  private SpringUtil() {
  }

  /**
   * The value at the same place in [toLow, toHigh] as value is in [fromLow, fromHigh] (outside
   * the ranges the line goes on, so an overshooting spring overshoots the property too).
   */
  public static double mapValueFromRangeToRange(
      double value, double fromLow, double fromHigh, double toLow, double toHigh) {
    double fromRangeSize = fromHigh - fromLow;
    double toRangeSize = toHigh - toLow;
    // Example: value 0.5 in [0, 1] mapped to [10, 20] gives scale 0.5 and result 15, and value 1.2
    // gives 22. Equal fromLow and fromHigh divide by zero, giving infinity or NaN.
    double valueScale = (value - fromLow) / fromRangeSize;
    return toLow + (valueScale * toRangeSize);
  }
}
