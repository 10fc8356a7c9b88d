/*
 * Injectable factory for AutoFadeDrawable; each get builds a new drawable, whose fade starts as
 * soon as it is made.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nullable;

public class AutoFadeDrawableProvider extends AbstractAssistedProvider<AutoFadeDrawable> {
  public final AutoFadeDrawable get(@Nullable Drawable placeholder, Drawable image) {
    return new AutoFadeDrawable(placeholder, image);
  }
}
