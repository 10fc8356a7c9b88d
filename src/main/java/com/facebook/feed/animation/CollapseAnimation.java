/*
 * An Animation that writes an interpolated height into the view's layout params on every frame and
 * asks for a new layout.
 */
package com.facebook.feed.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Changes a view's height from one value to another, for rows that grow in or shrink away.
 */
public class CollapseAnimation extends Animation {
  private final View view;
  private final int startHeight;
  private final int endHeight;

  public CollapseAnimation(View view, int startHeight, int endHeight) {
    this.view = view;
    this.startHeight = startHeight;
    this.endHeight = endHeight;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // Example: from 200 to 0 at interpolatedTime 0.25 gives 200 + (-200 * 0.25) = 150. The cast
    // truncates toward zero.
    view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
    view.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    // Returning true tells the framework that the view's bounds change while this runs.
    return true;
  }
}
