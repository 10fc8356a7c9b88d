/*
 * Adds a one-shot listener to the view's ViewTreeObserver; only static use is meant, so the
 * constructor is private.
 */
package com.facebook.photos.galleryutil;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs code once, after the next layout pass of a view's tree, when sizes and positions are known.
 */
public final class GlobalOnLayoutHelper {
  private GlobalOnLayoutHelper() {
  }

  public static void runOnNextLayout(final View view, final Runnable runnable) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // The listener removes itself before running, so the runnable runs once even if it
            // triggers another layout; the observer is fetched again since the first may no longer
            // be alive.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            runnable.run();
          }
        });
  }
}
