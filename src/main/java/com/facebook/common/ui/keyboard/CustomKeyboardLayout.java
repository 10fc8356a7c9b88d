/*
 * While attached, re-checks on every global layout of its view tree by comparing its top on screen
 * with the bottom of the window's visible frame. The covered flag makes the listener fire only on
 * a change from shown to covered.
 */
package com.facebook.common.ui.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * The area below a text box where a custom keyboard (e.g. the sticker popup) is shown in place of
 * the soft keyboard. When the soft keyboard comes up and the area is no longer on the visible part
 * of the window, the cover listener is told once, until the area shows again.
 */
public class CustomKeyboardLayout extends FrameLayout {
  @Nullable private CustomKeyboardLayout$OnCoverListener onCoverListener;
  private boolean covered;
  private final Rect visibleFrame = new Rect();
  private final int[] location = new int[2];

  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          checkCovered();
        }
      };

  public CustomKeyboardLayout(Context context) {
    super(context);
  }

  public CustomKeyboardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setOnCoverListener(@Nullable CustomKeyboardLayout$OnCoverListener onCoverListener) {
    this.onCoverListener = onCoverListener;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is added on attach and removed on detach, so a detached layout leaves no
    // reference in the tree observer.
    getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    super.onDetachedFromWindow();
  }

  private void checkCovered() {
    getWindowVisibleDisplayFrame(visibleFrame);
    getLocationOnScreen(location);
    // Covered means the layout's top edge is at or below the visible frame's bottom; for example,
    // a top at y 1500 with the keyboard leaving a visible bottom of 1100.
    boolean nowCovered = location[1] >= visibleFrame.bottom;
    if (nowCovered && !covered && onCoverListener != null) {
      onCoverListener.onKeyboardCovered();
    }
    // covered is updated even when no listener is set, so a listener set while covered waits until
    // the area shows and is covered again.
    covered = nowCovered;
  }
}
