/*
 * A marker span: updateDrawState leaves the paint alone, so adding it changes nothing drawn. It
 * only tags a range that getSpans can find by this type.
 */
package com.facebook.composer.metatext;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks the meta text (the people, place and activity tagged) that the composer shows after the
 * user's own text, so the user's text can be told apart from it; it keeps the look of the spans
 * the meta text was built with.
 */
public class MetaTextSpan extends CharacterStyle implements UpdateAppearance {
  @Override
  public void updateDrawState(TextPaint textPaint) {
  }
}
