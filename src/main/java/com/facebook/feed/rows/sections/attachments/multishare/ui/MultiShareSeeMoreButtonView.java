/*
 * Builds the see-more row in code as one vertically centred horizontal line: a fixed label, then
 * the source text. Binders fill in the source and attach their tap handler to getClickableView,
 * and reset undoes both before the view is reused.
 */
package com.facebook.feed.rows.sections.attachments.multishare.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The row under a multi-share carousel that opens the whole source: "See More" and the source's
 * name. The button is the clickable part.
 */
public class MultiShareSeeMoreButtonView extends CustomLinearLayout {
  private final TextView seeMoreButton;
  private final TextView sourceText;

  public MultiShareSeeMoreButtonView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    seeMoreButton = new TextView(context);
    seeMoreButton.setText(R.string.feed_see_more);
    addView(seeMoreButton);
    sourceText = new TextView(context);
    // Zero width with weight 1 lets the source text take whatever width the button leaves.
    addView(sourceText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
  }

  public final void setSourceText(@Nullable String text) {
    sourceText.setText(text);
  }

  public final View getClickableView() {
    return seeMoreButton;
  }

  /** Drops the source and the link of the last bind. */
  public final void reset() {
    sourceText.setText(null);
    seeMoreButton.setOnClickListener(null);
    // setOnClickListener(null) leaves a view clickable, so this line is what stops the button
    // taking taps after a reset.
    seeMoreButton.setClickable(false);
  }
}
