/*
 * Converts between mention markup and mention spans. processMentions reads markup into callbacks,
 * and toEncodedText writes MentionSpans back out as the same markup, so encoded text can be parsed
 * again as long as no name holds a closing bracket. Both walk the text from left to right and
 * track plainStart, the index where unmarked text resumes after the last mention handled.
 */
package com.facebook.tagging.graphql.utils;

import android.text.Spanned;

import com.facebook.common.unicode.UTF16Range;
import com.facebook.tagging.model.MentionSpan;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and writes the mention markup of text, {@code @[id:name]}, where id is the mentioned
 * profile's numeric id and name the text shown for it.
 */
public class MentionsUtils {
  /**
   * Group 1 holds the digits of the id. Group 2 holds the name, which may be empty and ends at the
   * first ']'.
   */
  private static final Pattern MENTION_PATTERN = Pattern.compile("@\\[(\\d+):([^\\]]*)\\]");

  /**
   * Hands each mention of the text to the callback, in order, and returns where the text after the
   * last mention starts (0 when there is none).
   */
  public static int processMentions(CharSequence text, MentionsUtils$SpanFoundCallback callback) {
    Matcher matcher = MENTION_PATTERN.matcher(text);
    int plainStart = 0;
    while (matcher.find()) {
      long id;
      try {
        id = Long.parseLong(matcher.group(1));
      } catch (NumberFormatException e) {
        // An id too long for a long is skipped. Because plainStart does not move, its markup stays
        // part of the plain text before the next mention.
        continue;
      }
      callback.onSpanFound(plainStart, matcher.start(), id, matcher.group(2));
      // Example: for "hi @[12:Ann] x" the callback gets (0, 3, 12, "Ann"), and the method returns
      // 12, where " x" starts.
      plainStart = matcher.end();
    }
    return plainStart;
  }

  /**
   * Where the mentions of the text lie; none for text without mention spans.
   */
  public static List<UTF16Range> getMentionRanges(CharSequence text) {
    // Only this builder type keeps mention ranges; any other CharSequence, including a plain
    // Spanned, gets an empty immutable list.
    if (text instanceof MentionsSpannableStringBuilder) {
      return ((MentionsSpannableStringBuilder) text).getMentionRanges();
    }
    return ImmutableList.of();
  }

  /**
   * The text with each mention span written as its markup, ready to send.
   */
  public static String toEncodedText(CharSequence text) {
    // Text without spans can hold no MentionSpan, so it is returned as typed.
    if (!(text instanceof Spanned)) {
      return text.toString();
    }
    final Spanned spanned = (Spanned) text;
    MentionSpan[] mentions = spanned.getSpans(0, spanned.length(), MentionSpan.class);
    // Sorting by span start makes each span's plain text begin where the previous mention ended.
    Arrays.sort(mentions, new Comparator<MentionSpan>() {
      @Override
      public int compare(MentionSpan lhs, MentionSpan rhs) {
        return spanned.getSpanStart(lhs) - spanned.getSpanStart(rhs);
      }
    });
    StringBuilder encoded = new StringBuilder();
    int plainStart = 0;
    for (MentionSpan mention : mentions) {
      int start = spanned.getSpanStart(mention);
      int end = spanned.getSpanEnd(mention);
      // The name written into the markup is whatever text the span now covers, not the profile's
      // stored name.
      encoded.append(spanned, plainStart, start)
          .append("@[").append(mention.getId()).append(':')
          .append(spanned, start, end).append(']');
      plainStart = end;
    }
    return encoded.append(spanned, plainStart, spanned.length()).toString();
  }
}
