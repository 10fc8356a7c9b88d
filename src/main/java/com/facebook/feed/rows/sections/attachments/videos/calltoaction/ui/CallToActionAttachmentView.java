/*
 * Builds a horizontal strip in code. A vertical column holding two text lines and a small rating
 * bar takes all spare width, and the action link title sits at the right end. Every text setter
 * goes through setLine, so a null or empty text also hides its line. The rating is shown or hidden
 * by its own flag instead.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The call-to-action strip under a video: the attachment's primary and secondary text, the
 * target's star rating when it has one, and the title of the link the strip opens.
 */
public class CallToActionAttachmentView extends CustomLinearLayout {
  private final TextView primaryText;
  private final TextView secondaryText;
  private final RatingBar starRating;
  private final TextView actionLinkTitle;

  public CallToActionAttachmentView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    primaryText = new TextView(context);
    secondaryText = new TextView(context);
    // The small style combined with setIsIndicator(true) gives a compact rating that the user
    // cannot change by touch.
    starRating = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
    starRating.setIsIndicator(true);
    texts.addView(primaryText);
    texts.addView(secondaryText);
    texts.addView(starRating, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // A width of 0 with weight 1 gives the text column whatever width the action title leaves.
    addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    actionLinkTitle = new TextView(context);
    addView(actionLinkTitle);
  }

  private static void setLine(TextView line, @Nullable CharSequence text) {
    line.setText(text);
    // Null and "" both hide the line, and because it is GONE it takes no space. Any other text
    // shows the line.
    line.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }

  public final void setPrimaryText(@Nullable CharSequence text) {
    setLine(primaryText, text);
  }

  public final void setSecondaryText(@Nullable CharSequence text) {
    setLine(secondaryText, text);
  }

  public final void setActionLinkTitle(@Nullable String title) {
    setLine(actionLinkTitle, title);
  }

  /** The rating shows value stars out of scale; hidden when show is false. */
  public final void setStarRating(boolean show, int scale, float value) {
    starRating.setVisibility(show ? VISIBLE : GONE);
    // A hidden rating keeps its old scale and value, because they are written only when shown. For
    // example, scale 5 with value 3.5 draws five stars with three and a half filled.
    if (show) {
      starRating.setNumStars(scale);
      starRating.setMax(scale);
      starRating.setRating(value);
    }
  }
}
