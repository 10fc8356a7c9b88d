/*
 * Builds the styled name text for a header and sizes it to fit. A caller can first add the
 * alternate name, then pass that result to addBadges, and finally hand the text to setNameText.
 * Each badge is an ImageSpan placed over one appended space, so the badges travel with the text as
 * ordinary characters. The class holds no state; every method is static.
 */
package com.facebook.timeline.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.common.util.TriState;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Builds the name line of a profile header: the name, its alternate name in a smaller style, and
 * the badges of verified and work users.
 */
public final class TimelineViewHelper {
  /**
   * Private constructor, so the class is only used through its static methods.
   */
  private TimelineViewHelper() {
  }

  /** The name followed by the alternate name in parentheses, styled with the given style. */
  public static CharSequence buildNameWithAlternateName(
      TextView nameView, String name, @Nullable String alternateName, int alternateNameStyle,
      Context context) {
    // A null or empty alternate name returns the plain String unchanged, with no spans.
    if (TextUtils.isEmpty(alternateName)) {
      return name;
    }
    SpannableStringBuilder text = new SpannableStringBuilder(name).append(' ');
    // start is taken after the space, so the style covers only the parenthesized part. Example:
    // "Ann" with "Anna" gives "Ann (Anna)", and the span runs from index 4 to 10.
    int start = text.length();
    text.append('(').append(alternateName).append(')');
    text.setSpan(new TextAppearanceSpan(context, alternateNameStyle), start, text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return text;
  }

  /**
   * Appends the verified badge for verified profiles and, where the gatekeeper allows it, the work
   * badge for work users; each badge keeps the margin from the text before it and sits the line
   * spacing above the line's bottom.
   */
  public static CharSequence addBadges(
      boolean isVerified, boolean isWorkUser, CharSequence name, int verifiedBadgeRes,
      int workUserBadgeRes, Context context, int badgeMargin, int lineSpacing,
      Provider<TriState> workUserBadgeEnabled) {
    SpannableStringBuilder text = new SpannableStringBuilder(name);
    if (isVerified) {
      appendBadge(text, context.getResources().getDrawable(verifiedBadgeRes), badgeMargin, lineSpacing);
    }
    // The verified badge always comes first. The work badge needs both the user flag and the
    // provider's TriState, which is read with false as its default.
    if (isWorkUser && workUserBadgeEnabled.get().asBoolean(false)) {
      appendBadge(text, context.getResources().getDrawable(workUserBadgeRes), badgeMargin, lineSpacing);
    }
    return text;
  }

  private static void appendBadge(SpannableStringBuilder text, Drawable badge, int margin, int lineSpacing) {
    // The inset adds margin on the left and lineSpacing below, which gives the badge its gap from
    // the text and lifts it off the baseline.
    Drawable inset = new InsetDrawable(badge, margin, 0, 0, lineSpacing);
    // The bounds grow by the same amounts so the inset does not shrink the badge. Example: a 40 by
    // 40 badge with margin 8 and spacing 4 gets bounds of 48 by 44.
    inset.setBounds(0, 0, badge.getIntrinsicWidth() + margin, badge.getIntrinsicHeight() + lineSpacing);
    int start = text.length();
    text.append(' ');
    // The span covers exactly the one space just appended, so each badge takes up one character.
    text.setSpan(new ImageSpan(inset, ImageSpan.ALIGN_BASELINE), start, text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /** Shows the text at the large size, or at the small one when it is too wide for the view. */
  public static void setNameText(TextView view, CharSequence text, int largeSizePx, int smallSizePx) {
    // Resetting to the large size first lets a reused view grow back for shorter text. It also
    // makes the measurement below use the large size.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeSizePx);
    int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    // Before layout the width is zero, so the text keeps the large size. Example: width 300 with
    // padding 16 on each side leaves 268, so text measuring 290 switches to the small size.
    if (width > 0 && view.getPaint().measureText(text, 0, text.length()) > width) {
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSizePx);
    }
    view.setText(text);
  }
}
