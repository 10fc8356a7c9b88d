/*
 * appendWithSeparator decides by the builder's current length, so text added with a plain append
 * also counts as an earlier item.
 */
package com.facebook.common.util;

import android.text.SpannableStringBuilder;

/**
 * Builds a list in text: each item after the first is put after a separator.
 */
public class SeparatedSpannableStringBuilder extends SpannableStringBuilder {
  private static final String DEFAULT_SEPARATOR = ", ";

  private final CharSequence separator;

  public SeparatedSpannableStringBuilder() {
    this(DEFAULT_SEPARATOR);
  }

  public SeparatedSpannableStringBuilder(CharSequence separator) {
    this.separator = separator;
  }

  public SeparatedSpannableStringBuilder appendWithSeparator(CharSequence text) {
    // Example: appendWithSeparator("a") then ("b") gives "a, b". An empty first item leaves the
    // length at 0, so the next item gets no separator.
    if (length() > 0) {
      append(separator);
    }
    append(text);
    return this;
  }
}
