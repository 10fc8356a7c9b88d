/*
 * Chained setters hold a colour span and an appearance span until build passes both, nulls
 * included, to MetaTextBuilder$StyleParams.
 */
package com.facebook.composer.metatext;

import android.content.res.Resources;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

/**
 * Builds the style of a meta text; the text's own colour and appearance stand when a span is not
 * set.
 */
public class MetaTextBuilder$StyleParamsBuilder {
  private ForegroundColorSpan colorSpan;
  private TextAppearanceSpan appearanceSpan;

  /** The spans given carry the style; the resources are those they were made from. */
  public MetaTextBuilder$StyleParamsBuilder(Resources resources) {
  }

  public final MetaTextBuilder$StyleParamsBuilder setColorSpan(ForegroundColorSpan colorSpan) {
    this.colorSpan = colorSpan;
    return this;
  }

  public final MetaTextBuilder$StyleParamsBuilder setAppearanceSpan(TextAppearanceSpan appearanceSpan) {
    this.appearanceSpan = appearanceSpan;
    return this;
  }

  /**
   * The span objects are handed on, not copied, so every text given this style shares the same
   * span instances.
   */
  public final MetaTextBuilder$StyleParams build() {
    return new MetaTextBuilder$StyleParams(colorSpan, appearanceSpan);
  }
}
