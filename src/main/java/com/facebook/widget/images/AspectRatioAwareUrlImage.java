/*
 * setAspectRatio stores the ratio and requests layout only when the value changes. onMeasure then
 * forces an exact height from the width it is given. At zero, the default, or below, measuring is
 * left to UrlImage.
 */
package com.facebook.widget.images;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * A UrlImage whose height follows its width by a set aspect ratio (width over height).
 */
public class AspectRatioAwareUrlImage extends UrlImage {
  private float aspectRatio;

  public AspectRatioAwareUrlImage(Context context) {
    super(context);
  }

  public AspectRatioAwareUrlImage(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setAspectRatio(float aspectRatio) {
    if (this.aspectRatio != aspectRatio) {
      this.aspectRatio = aspectRatio;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Skipped when the width is unspecified, since its size then gives no real width to work from.
    if (aspectRatio > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      // Example: a width of 300 with a ratio of 1.5 gives an exact height of 200.
      heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
          Math.round(width / aspectRatio), View.MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
