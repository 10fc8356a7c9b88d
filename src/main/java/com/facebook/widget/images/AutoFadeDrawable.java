/*
 * The constructor builds a two-layer FadeDrawable, placeholder below and image above, and starts
 * the cross-fade at once.
 */
package com.facebook.widget.images;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawablehierarchy.drawable.FadeDrawable;

import javax.annotation.Nullable;

/**
 * Shows a loaded image by fading it in over its placeholder.
 */
public class AutoFadeDrawable extends FadeDrawable {
  private static final int FADE_DURATION_MS = 300;

  public AutoFadeDrawable(@Nullable Drawable placeholder, Drawable image) {
    super(new Drawable[] {
        placeholder != null ? placeholder : new ColorDrawable(Color.TRANSPARENT), image});
    // Shows the placeholder fully right away, so the timed fade below starts from it.
    fadeInLayer(0);
    finishTransitionImmediately();
    setTransitionDuration(FADE_DURATION_MS);
    // Batched so that both layer changes run as one transition.
    beginBatchMode();
    fadeOutLayer(0);
    fadeInLayer(1);
    endBatchMode();
  }
}
