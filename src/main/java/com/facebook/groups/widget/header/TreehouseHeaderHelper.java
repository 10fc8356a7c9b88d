package com.facebook.groups.widget.header;

import android.view.View;
import android.widget.ImageView;

public class TreehouseHeaderHelper {

  /**
   * Applies the supplied {@code alpha} to all provided views.
   */
  public static void setViewsAlpha(float alpha, ImageView[] views) {
    for (ImageView view : views) {
      setViewAlpha(alpha, view);
    }
  }

  /**
   * Applies the supplied {@code alpha} to the provided view.
   */
  public static void setViewAlpha(float alpha, ImageView view) {
    // Anything at or below 0.001 hides the view as INVISIBLE, which keeps its layout space. Values
    // within 0.001 of 1 snap to fully opaque.
    if (alpha > 0.001) {
      if (1.0f - alpha < 0.001) {
        alpha = 1.0f;
      }
      view.setVisibility(View.VISIBLE);
      // ImageView.setAlpha(int) takes 0 to 255, so 0.5 becomes 127 after truncation.
      view.setAlpha((int)(255 * alpha));
    } else {
      view.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Computes the current progress from the provided variables, capped at 1.0f.
   */
  public static float computeProgress(float currentTranslation, int start, int end) {
    // Only the upper bound is capped. For example, start 50 and end 100 give 0.5 at translation
    // 75, 1 at 150 and a negative value below 50.
    float progress = (float)Math.min(1.0, (currentTranslation - start) / (end - start));
    return progress;
  }
}
