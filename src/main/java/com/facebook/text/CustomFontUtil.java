/*
 * Returns a CharacterStyle, so the span applies character-level styling wherever it is set in a
 * Spannable.
 */
package com.facebook.text;

import android.text.style.CharacterStyle;

/**
 * Gives the span that draws text in the app's custom font, e.g. for attachment titles. Each call
 * gives a new span, since one span object can be set on one text only once.
 */
public interface CustomFontUtil {
  CharacterStyle createFontSpan();
}
