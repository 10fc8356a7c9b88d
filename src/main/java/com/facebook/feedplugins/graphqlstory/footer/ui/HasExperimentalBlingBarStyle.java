/*
 * Styling hooks that bling bar binders call; BlingBarView applies both to its likes and comments
 * text.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.graphics.Typeface;

/**
 * A bling bar view whose text the experimental styling can size and set in a typeface.
 */
public interface HasExperimentalBlingBarStyle {
  /**
   * The size is in pixels.
   */
  void setFontSizePx(float fontSizePx);

  void setTypeface(Typeface typeface);
}
