/*
 * Extends the URL-backed image view with one setter that offsets its inner image view by half of a
 * vertical translation.
 */
package com.facebook.groups.widget.header;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.images.UrlImage;

/**
 * A cover photo whose image moves at half the speed of the header it sits in, which gives the
 * parallax as the header scrolls.
 */
public class ParallaxUrlImage extends UrlImage {
  public ParallaxUrlImage(Context context) {
    super(context);
  }

  public ParallaxUrlImage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ParallaxUrlImage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * translation is how far the header has scrolled up; the image stays back by half of it.
   */
  public final void setCurrentTranslation(float translation) {
    // Example: a header top of -200 gives a translationY of 100, so the image lags 100 pixels
    // behind the header.
    getImageView().setTranslationY(-translation / 2);
  }
}
