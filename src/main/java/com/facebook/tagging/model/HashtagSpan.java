/*
 * A background-colour span that reports its own position by asking the text it is set on. Both
 * getters return -1 while it is not attached.
 */
package com.facebook.tagging.model;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

/**
 * Marks a hashtag, shown on the given background colour.
 */
public class HashtagSpan extends BackgroundColorSpan implements HighlightableSpan {
  public HashtagSpan(int color) {
    super(color);
  }

  @Override
  public final int getStart(Spanned text) {
    return text.getSpanStart(this);
  }

  @Override
  public final int getEnd(Spanned text) {
    return text.getSpanEnd(this);
  }
}
