/*
 * Keeps the caller's text and the badge text in fields and rebuilds the displayed text from both
 * whenever either one changes, through show. show appends the badge after two spaces, with
 * background and foreground colour spans over the badge characters only. It writes the result with
 * the showing flag set, so setText can tell its own write apart from a caller's.
 */
package com.facebook.fbui.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.facebook.widget.text.BetterTextView;

import javax.annotation.Nullable;

/**
 * A text view that shows an optional badge (white on red) after its text.
 */
public class BadgeTextView extends BetterTextView {
  private static final int BADGE_BACKGROUND = 0xFFE02020;

  /**
   * The caller's text without the badge; what the view displays is the combined text.
   */
  private CharSequence text;
  private CharSequence badgeText;
  private boolean showing;

  public BadgeTextView(Context context) {
    super(context);
  }

  public BadgeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BadgeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // During show's own write, the decorated text goes straight through and is not stored as the
    // caller's text, which would otherwise repeat the badge on the next rebuild.
    if (showing) {
      super.setText(text, type);
      return;
    }
    this.text = text;
    show(type);
  }

  public final void setBadgeText(@Nullable CharSequence badgeText) {
    this.badgeText = badgeText;
    // The buffer type from earlier setText calls is not kept; NORMAL is used here.
    show(BufferType.NORMAL);
  }

  private void show(BufferType type) {
    CharSequence shown = text;
    // An empty or null badge shows the text unchanged. Example: text "Inbox" with badge "3" shows
    // "Inbox  3", with the spans covering only the last character.
    if (!TextUtils.isEmpty(badgeText)) {
      SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text).append("  ");
      int start = builder.length();
      builder.append(badgeText);
      builder.setSpan(new BackgroundColorSpan(BADGE_BACKGROUND), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      shown = builder;
    }
    showing = true;
    try {
      super.setText(shown, type);
    } finally {
      // Reset in finally so that an exception from the superclass does not leave later caller text
      // passing straight through.
      showing = false;
    }
  }
}
