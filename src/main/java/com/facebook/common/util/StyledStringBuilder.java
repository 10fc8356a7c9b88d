/*
 * Wraps one SpannableStringBuilder: append adds text, pushSpan and popSpan keep a stack of open
 * spans so nested styles close in reverse order, and replaceToken edits the text in place. build
 * copies the current text and spans into a SpannableString, so later appends do not change a built
 * result.
 */
package com.facebook.common.util;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: spans pushed before appending and popped after cover what was appended in
 * between, and a token in the text can be replaced by other text under a span.
 */
public class StyledStringBuilder {
  private final Resources resources;
  private final SpannableStringBuilder builder = new SpannableStringBuilder();
  /**
   * A stack of spans waiting for their end; each one remembers the text length at the moment it
   * was pushed.
   */
  private final Deque<OpenSpan> openSpans = new ArrayDeque<OpenSpan>();

  public StyledStringBuilder(Resources resources) {
    this.resources = resources;
  }

  public StyledStringBuilder append(int stringResId) {
    return append(resources.getString(stringResId));
  }

  public StyledStringBuilder append(CharSequence text) {
    builder.append(text);
    return this;
  }

  /** Starts a span that covers everything appended until the matching popSpan. */
  public StyledStringBuilder pushSpan(Object span) {
    openSpans.push(new OpenSpan(span, builder.length()));
    return this;
  }

  public StyledStringBuilder popSpan() {
    // Takes the most recently pushed span. Popping with no span open makes ArrayDeque.pop throw
    // NoSuchElementException.
    OpenSpan open = openSpans.pop();
    // Example: push at length 5, append "abc", then pop, and the span covers 5 to 8. It is
    // exclusive at both ends, so text appended later is not covered.
    builder.setSpan(
        open.span, open.start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return this;
  }

  /** Replaces the first occurrence of the token by the text, set under the span; no token, no change. */
  public StyledStringBuilder replaceToken(String token, CharSequence text, Object span) {
    // Searches the whole text, so the token may come from any earlier append.
    // SpannableStringBuilder.replace adjusts spans already set over the replaced range.
    int start = builder.toString().indexOf(token);
    if (start >= 0) {
      builder.replace(start, start + token.length(), text);
      builder.setSpan(span, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return this;
  }

  public SpannableString build() {
    return new SpannableString(builder);
  }

  private static final class OpenSpan {
    final Object span;
    final int start;

    OpenSpan(Object span, int start) {
      this.span = span;
      this.start = start;
    }
  }
}
