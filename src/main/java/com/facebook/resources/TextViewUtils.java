/*
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
package com.facebook.resources;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * Helpers for the app's text views.
 */
public final class TextViewUtils {
  private TextViewUtils() {
  }

  /**
   * Sets the drawables before and after the text (at their own size), keeping those above and
   * below it; a null drawable removes the one on that side.
   */
  public static void setCompoundDrawables(
      TextView textView, @Nullable Drawable left, @Nullable Drawable right) {
    Drawable[] drawables = textView.getCompoundDrawables();
    // getCompoundDrawables returns left, top, right and bottom, so indices 1 and 3 keep top and
    // bottom; those also get their intrinsic bounds again.
    textView.setCompoundDrawablesWithIntrinsicBounds(left, drawables[1], right, drawables[3]);
  }
}
