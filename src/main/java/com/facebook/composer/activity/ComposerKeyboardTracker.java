/*
 * Measures, on each call, how much of the root view the window's visible frame leaves uncovered;
 * nothing is cached between calls.
 */
package com.facebook.composer.activity;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether the soft keyboard is up over the composer: the window's visible frame is then
 * shorter than the root view by more than a quarter of it.
 */
public class ComposerKeyboardTracker {
  private final View view;

  public ComposerKeyboardTracker(View view) {
    this.view = view;
  }

  public final boolean isKeyboardVisible() {
    View root = view.getRootView();
    Rect visible = new Rect();
    root.getWindowVisibleDisplayFrame(visible);
    // E.g. root 2000 px, visible frame 1200 px: gap 800 exceeds 500, so true; integer division
    // floors the quarter.
    return root.getHeight() - visible.height() > root.getHeight() / 4;
  }
}
