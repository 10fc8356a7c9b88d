/*
 * Switches the bottom padding between zero and a gap read from resources.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;

import com.facebook.R;

/**
 * The feedback footer of a story's permalink. When comments follow it, it sits right on them;
 * otherwise it keeps a bottom gap so the page does not end on its buttons.
 */
public class PermalinkFeedbackView extends TwoLineFeedbackView {
  private final int bottomGapPx;

  public PermalinkFeedbackView(Context context) {
    super(context, null);
    bottomGapPx = getResources().getDimensionPixelSize(R.dimen.feed_bling_bar_padding);
    // Starts with the gap. bottomGapPx must be read first because this call uses it.
    setPermalinkFooterHasContent(false);
  }

  public final void setPermalinkFooterHasContent(boolean hasContent) {
    // Only the bottom padding changes; the other sides keep their current values.
    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), hasContent ? 0 : bottomGapPx);
  }
}
