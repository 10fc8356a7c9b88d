/*
 * Adds calls that switch which loading stage is shown. reset returns to the start. The last two
 * setters replace the background and placeholder drawables, and each accepts null.
 */
package com.facebook.drawablehierarchy.interfaces;

import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

/**
 * A drawable hierarchy that a controller drives through the stages of loading an image: the
 * placeholder, progress, the image itself, or failure with the chance to retry.
 */
public interface SettableDrawableHierarchy extends DrawableHierarchy {
  /** Back to the placeholder, with no image. */
  void reset();

  /** Shows the image, fading it in unless immediate; progress is the load progress, 0 to 100. */
  void setImage(Drawable drawable, boolean immediate, int progress);

  void showProgress();

  void showFailure();

  void showRetry();

  void setBackground(@Nullable Drawable drawable);

  void setPlaceholderDrawable(@Nullable Drawable drawable);
}
