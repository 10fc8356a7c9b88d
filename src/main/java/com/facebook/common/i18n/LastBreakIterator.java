/*
 * Yields ever shorter prefixes of a text, each ending at an earlier line-break opportunity, with
 * position holding the last break used. The break iterator reads a String copy taken at
 * construction, so the CharSequence must not change afterwards.
 */
package com.facebook.common.i18n;

import java.text.BreakIterator;

/**
 * Walks a text backwards from its end through the places where a line may break (after a word
 * and its spaces, after punctuation), as the rules of the default locale tell.
 */
public class LastBreakIterator {
  private final CharSequence text;
  private final BreakIterator breakIterator;
  private int position;

  public LastBreakIterator(CharSequence text) {
    this.text = text;
    this.breakIterator = BreakIterator.getLineInstance();
    this.breakIterator.setText(text.toString());
    this.position = text.length();
  }

  /**
   * The text up to the break before the last one returned (the first call: before the text's
   * end), without trailing whitespace; empty once no break is left.
   */
  public final CharSequence previous() {
    // For "Hello big world" the calls give "Hello big", then "Hello", then empty. Once position is
    // 0 it stays there, and every further call gives empty.
    position = position > 0 ? breakIterator.preceding(position) : BreakIterator.DONE;
    if (position == BreakIterator.DONE) {
      position = 0;
    }
    int end = position;
    while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(0, end);
  }
}
