/*
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
package com.facebook.resources;

import android.content.res.Resources;

/**
 * Helpers for the app's resources.
 */
public final class ResourceUtils {
  private ResourceUtils() {
  }

  /**
   * The one-form string when quantity is 1, else the many-form, formatted with formatArgs, or with
   * the quantity when no arguments are given.
   */
  public static String getQuantityString(
      Resources resources, int oneResId, int manyResId, int quantity, Object... formatArgs) {
    int resId = quantity == 1 ? oneResId : manyResId;
    // For example, quantity 3 with no arguments takes the many-form, formatted with 3; quantity 0
    // also takes the many-form.
    Object[] args = formatArgs.length == 0 ? new Object[] {quantity} : formatArgs;
    return resources.getString(resId, args);
  }
}
