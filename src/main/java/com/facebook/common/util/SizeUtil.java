/*
 * Both overloads multiply by the display density; the Context overload reads its Resources first.
 */
package com.facebook.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class SizeUtil {
  private SizeUtil() {
  }

  public static int dpToPx(Context context, float dp) {
    return dpToPx(context.getResources(), dp);
  }

  /** Rounded to the nearest pixel. */
  public static int dpToPx(Resources resources, float dp) {
    // Example: 10 dp at density 2.625 is 26.25, which rounds to 26, and 0.5 dp at density 1 rounds
    // up to 1.
    return Math.round(dp * resources.getDisplayMetrics().density);
  }
}
