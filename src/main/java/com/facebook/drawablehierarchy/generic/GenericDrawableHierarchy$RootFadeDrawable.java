/*
 * Changes only the intrinsic size of a fade drawable; its layers and fading come from FadeDrawable
 * as they are.
 */
package com.facebook.drawablehierarchy.generic;

import android.graphics.drawable.Drawable;

import com.facebook.drawablehierarchy.drawable.FadeDrawable;

/**
 * The top layer stack of a hierarchy. It has no size of its own, so the view it is shown in
 * decides its size rather than whichever image is loaded.
 */
class GenericDrawableHierarchy$RootFadeDrawable extends FadeDrawable {
  GenericDrawableHierarchy$RootFadeDrawable(Drawable[] layers) {
    super(layers);
  }

  @Override
  public int getIntrinsicWidth() {
    // -1 is the Drawable value for having no intrinsic width or height.
    return -1;
  }

  @Override
  public int getIntrinsicHeight() {
    return -1;
  }
}
