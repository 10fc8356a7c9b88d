/*
 * Two optional spans fixed at construction. TagsTextViewContainer lays each non-null one over the
 * whole appended meta text and skips a null one.
 */
package com.facebook.composer.metatext;

import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import javax.annotation.Nullable;

/**
 * How a meta text is set off from the text before it: its colour and its text appearance.
 */
public class MetaTextBuilder$StyleParams {
  @Nullable public final ForegroundColorSpan colorSpan;
  @Nullable public final TextAppearanceSpan appearanceSpan;

  MetaTextBuilder$StyleParams(@Nullable ForegroundColorSpan colorSpan, @Nullable TextAppearanceSpan appearanceSpan) {
    this.colorSpan = colorSpan;
    this.appearanceSpan = appearanceSpan;
  }
}
