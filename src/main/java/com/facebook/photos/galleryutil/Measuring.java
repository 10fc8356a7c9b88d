/*
 * Turns a view's on-screen position into bounds relative to the window's decor view by subtracting
 * the two screen locations; both public methods return the same Rect.
 */
package com.facebook.photos.galleryutil;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * Where views sit inside a window, for animations that move an image between screens.
 */
public final class Measuring {
  private Measuring() {
  }

  /**
   * The view's bounds in the coordinates of the window's decor view: its position on screen less
   * the window's.
   */
  public static Rect getRectInWindow(Window window, View view) {
    int[] viewLocation = new int[2];
    int[] windowLocation = new int[2];
    view.getLocationOnScreen(viewLocation);
    window.getDecorView().getLocationOnScreen(windowLocation);
    // Example: a view at screen (100, 300) in a decor view at (0, 75) gives left 100 and top 225;
    // width and height are then added unchanged.
    int left = viewLocation[0] - windowLocation[0];
    int top = viewLocation[1] - windowLocation[1];
    return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
  }

  /** The same bounds, under the name the feed's collage uses. */
  public static Rect getViewBoundsInWindow(Window window, View view) {
    return getRectInWindow(window, view);
  }
}
