/*
 * A view Animation that rewrites the view's layout height on each frame and asks for layout.
 */
package com.facebook.ui.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from what it is when the animation starts to the given height.
 */
public class HeightAnimation extends Animation {
  private final View view;
  private final int targetHeight;
  private int startHeight;

  public HeightAnimation(View view, int targetHeight) {
    this.view = view;
    this.targetHeight = targetHeight;
  }

  @Override
  public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    // Read here, not in the constructor, so a height changed between creation and start is used.
    startHeight = view.getHeight();
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
    // Linear in interpolated time and truncated to int: from 100 to 300 at 0.25 gives 150.
    view.getLayoutParams().height =
        (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
    view.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    // Tells the framework that the view's bounds change on each frame.
    return true;
  }
}
