/*
 * The methods take the text as an argument because the span stores no position of its own; it is
 * read from the text on each call.
 */
package com.facebook.tagging.model;

import android.text.Spanned;

/**
 * A span that marks a stretch of text as one unit, such as a mention or a hashtag, and can tell
 * where in the text it now lies.
 */
public interface HighlightableSpan {
  int getStart(Spanned text);

  int getEnd(Spanned text);
}
