/*
 * ClickableSpan whose click calls a settable listener with the clicked view and the text the span
 * covers in it; with no listener set, a click does nothing.
 */
package com.facebook.widget.text;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * A span drawn like a link whose click goes to a listener rather than a URL. The listener is told
 * the text the span covers in the clicked TextView.
 */
public class CustomUrlLikeSpan extends ClickableSpan {
  @Nullable private CustomUrlLikeSpan$CustomUrlLikeSpanClickListener clickListener;

  public final void setClickListener(@Nullable CustomUrlLikeSpan$CustomUrlLikeSpanClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onClick(View widget) {
    if (this.clickListener != null) {
      this.clickListener.onClick(widget, getLinkName(widget));
    }
  }

  /**
   * The span's text in the clicked view, or null when the view shows no text holding this span.
   */
  @Nullable
  private String getLinkName(View widget) {
    // Only a TextView whose text is Spanned can hold this span.
    if (!(widget instanceof TextView) || !(((TextView) widget).getText() instanceof Spanned)) {
      return null;
    }
    Spanned text = (Spanned) ((TextView) widget).getText();
    // getSpanStart returns -1 when this span is not in the text.
    int start = text.getSpanStart(this);
    int end = text.getSpanEnd(this);
    // For example, a span on "Terms" in "See Terms" gives start 4 and end 9, so the name is
    // "Terms".
    return start < 0 || end < start ? null : text.subSequence(start, end).toString();
  }
}
