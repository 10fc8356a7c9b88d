/*
 * Ties a TaggingProfile to a stretch of editable text. onSpanSet must run after the span is
 * attached, because it reads the span's end from the text to capture the name. After each edit,
 * onTextReplaced compares the covered text with that name.
 */
package com.facebook.tagging.model;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

/**
 * Marks the name of a mentioned profile. The mention holds only while its text is the name it was
 * made with: once an edit changes that text, the span and the highlight under it are removed, and
 * what is left is plain text. A deletion inside the mention removes the rest of its name too, so
 * that no half name is left behind.
 */
public class MentionSpan implements HighlightableSpan {
  private final TaggingProfile profile;
  /**
   * Null until onSpanSet runs; while it is null, any edit under the span removes the span.
   */
  private String mentionText;

  public MentionSpan(TaggingProfile profile) {
    this.profile = profile;
  }

  public final long getId() {
    return profile.getId();
  }

  public final TaggingProfile getProfile() {
    return profile;
  }

  /**
   * Called once the span covers its text, starting at start; remembers that text.
   */
  public final void onSpanSet(Spannable text, int start) {
    mentionText = text.subSequence(start, text.getSpanEnd(this)).toString();
  }

  /**
   * Called after text under the span was replaced.
   */
  public final void onTextReplaced(Spannable text, boolean deletion) {
    int start = text.getSpanStart(this);
    int end = text.getSpanEnd(this);
    // A negative start means the span is no longer attached, so there is nothing to undo.
    if (start < 0 || (mentionText != null && mentionText.equals(text.subSequence(start, end).toString()))) {
      return;
    }
    // Only a highlight covering exactly the span's range counts as this mention's own; other
    // background spans are left alone.
    for (BackgroundColorSpan highlight : text.getSpans(start, end, BackgroundColorSpan.class)) {
      if (text.getSpanStart(highlight) == start && text.getSpanEnd(highlight) == end) {
        text.removeSpan(highlight);
      }
    }
    text.removeSpan(this);
    // Example: deleting one letter of "Ann" leaves "An", and that is then deleted too. Text that
    // is only Spannable keeps it.
    if (deletion && text instanceof Editable) {
      ((Editable) text).delete(start, end);
    }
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
