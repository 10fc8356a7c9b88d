/*
 * The pressed look is only a lower image alpha, recomputed whenever the drawable state changes;
 * setShowPressState flips a flag and forces that recomputation.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon button shown over photos; while pressed it dims its icon, unless told not to show the
 * pressed state.
 */
public class PhotoButton extends ImageView {
  private static final int PRESSED_ALPHA = 128;
  private static final int NORMAL_ALPHA = 255;

  private boolean showPressState = true;

  public PhotoButton(Context context) {
    this(context, null);
  }

  public PhotoButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // ImageView is not clickable by default, and without this a touch would not set the pressed
    // state that drives the dimming.
    setClickable(true);
  }

  public void setShowPressState(boolean showPressState) {
    this.showPressState = showPressState;
    refreshDrawableState();
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    setImageAlpha(showPressState && isPressed() ? PRESSED_ALPHA : NORMAL_ALPHA);
  }
}
