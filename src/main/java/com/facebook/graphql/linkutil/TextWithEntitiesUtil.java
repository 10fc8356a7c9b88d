/*
 * Builds a SpannableString from the text and bolds each entity range, clipped to the text's
 * length. getInstance ignores the injector and makes a new util on every call.
 */
package com.facebook.graphql.linkutil;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Shows a text with entities where nothing can be tapped (e.g. a notification): the entity ranges
 * are set in bold.
 */
public class TextWithEntitiesUtil {
  @Inject
  public TextWithEntitiesUtil() {
  }

  public static TextWithEntitiesUtil getInstance(InjectorLike injector) {
    return new TextWithEntitiesUtil();
  }

  /** A missing text gives an empty spannable. */
  public final Spannable toSpannable(@Nullable GraphQLTextWithEntities text) {
    // Strings.nullToEmpty makes a text object with a null body behave like a missing text: the
    // result is empty and every range clips away.
    SpannableString spannable =
        new SpannableString(text == null ? "" : Strings.nullToEmpty(text.getText()));
    if (text != null && text.getRanges() != null) {
      for (GraphQLEntityAtRange range : text.getRanges()) {
        // Both ends are clipped to the text length, and empty spans are skipped. For "Hello"
        // (length 5), offset 3 with length 10 gives start 3 and end 5, which bolds "lo". Offset 7
        // gives start 5 and end 5, so nothing is set.
        int start = Math.min(range.getOffset(), spannable.length());
        int end = Math.min(start + range.getLength(), spannable.length());
        if (end > start) {
          spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }
    return spannable;
  }
}
