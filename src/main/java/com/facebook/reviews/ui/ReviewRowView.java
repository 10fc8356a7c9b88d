/*
 * Inflates its content layout once in init and caches every child it changes, so each setter
 * updates a view directly with no lookup. The setters are independent and can be called in any
 * order. Visibility is recomputed from each value passed in, so reusing a row for another review
 * replaces everything the last review showed.
 */
package com.facebook.reviews.ui;

import com.facebook.R;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.images.UrlImage;

import javax.annotation.Nullable;

/**
 * One review in a list: the author's picture, name and a subtitle line, the star rating and text,
 * and a feedback bar (like and comment links, like and comment counts). It only shows what it is
 * given; ReviewRowViewBinder fills it and ReviewRowViewController sets its click listeners.
 */
public class ReviewRowView extends CustomLinearLayout {
  /**
   * Looked up from the inflated layout in init; every setter relies on init having run, which both
   * constructors ensure.
   */
  private UrlImage profilePicture;
  private TextView creatorName;
  private TextView subtitle;
  private ImageView secondaryActionView;
  private View mainContent;
  private TextView ratingView;
  private TextView reviewText;
  private View feedbackContainer;
  private TextView likeText;
  private TextView commentText;
  private ImageView likeIcon;
  private TextView likeCount;
  private ImageView commentIcon;
  private TextView commentCount;

  public ReviewRowView(Context context) {
    super(context);
    init();
  }

  public ReviewRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    // Must come before the lookups below, which search the views this call inflates.
    setContentView(R.layout.review_row_view_content);
    profilePicture = (UrlImage) getView(R.id.review_row_profile_picture);
    creatorName = (TextView) getView(R.id.review_row_creator_name);
    subtitle = (TextView) getView(R.id.review_row_subtitle);
    secondaryActionView = (ImageView) getView(R.id.review_row_secondary_action);
    mainContent = getView(R.id.review_row_main_content);
    ratingView = (TextView) getView(R.id.review_row_rating);
    reviewText = (TextView) getView(R.id.review_row_text);
    feedbackContainer = getView(R.id.review_row_feedback);
    likeText = (TextView) getView(R.id.review_row_like_text);
    commentText = (TextView) getView(R.id.review_row_comment_text);
    likeIcon = (ImageView) getView(R.id.review_row_like_icon);
    likeCount = (TextView) getView(R.id.review_row_like_count);
    commentIcon = (ImageView) getView(R.id.review_row_comment_icon);
    commentCount = (TextView) getView(R.id.review_row_comment_count);
  }

  public final void setProfilePicture(@Nullable Uri uri) {
    profilePicture.setImageParams(uri);
  }

  public final void setCreatorName(@Nullable CharSequence name) {
    creatorName.setText(name);
  }

  /** Hidden when empty. */
  public final void setSubtitle(@Nullable CharSequence text) {
    subtitle.setText(text);
    // Both null and a zero-length text count as empty. The text is set even when hidden, so the
    // view never keeps an older subtitle.
    subtitle.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
  }

  /** The rating as built by ReviewTextUtils; hidden when null (a review without a rating). */
  public final void setRating(@Nullable CharSequence rating) {
    ratingView.setText(rating);
    // Unlike the subtitle, a non-null but empty rating stays visible; only null hides it.
    ratingView.setVisibility(rating == null ? GONE : VISIBLE);
  }

  /** Hidden when empty: a rating without text. */
  public final void setReviewText(@Nullable CharSequence text) {
    reviewText.setText(text);
    reviewText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
  }

  /** Reviews without feedback (e.g. in reaction units) show no feedback bar. */
  public final void setFeedbackVisible(boolean visible) {
    // Hides the links and counts together through their container, leaving each child's own
    // visibility as it was.
    feedbackContainer.setVisibility(visible ? VISIBLE : GONE);
  }

  public final void setLikeText(CharSequence text) {
    // The like link's visibility never changes here; it is hidden only with the whole feedback
    // bar.
    likeText.setText(text);
  }

  /** A count of 0 hides the icon and its count. */
  public final void setLikeCount(int count) {
    // For example, a count of 12 shows "12" with its icon, while 0 or any negative count clears
    // the text and hides both.
    likeCount.setText(count > 0 ? Integer.toString(count) : null);
    likeCount.setVisibility(count > 0 ? VISIBLE : GONE);
    likeIcon.setVisibility(count > 0 ? VISIBLE : GONE);
  }

  /** A count of 0 hides the icon and its count. */
  public final void setCommentCount(int count) {
    // Uses the same rule as the like count: 3 shows "3", and 0 or less hides the icon and the
    // number.
    commentCount.setText(count > 0 ? Integer.toString(count) : null);
    commentCount.setVisibility(count > 0 ? VISIBLE : GONE);
    commentIcon.setVisibility(count > 0 ? VISIBLE : GONE);
  }

  public final void setProfilePictureOnClickListener(@Nullable OnClickListener listener) {
    // Each listener setter targets one cached view, and passing null replaces whatever listener
    // that view held before.
    profilePicture.setOnClickListener(listener);
  }

  public final void setCreatorNameOnClickListener(@Nullable OnClickListener listener) {
    creatorName.setOnClickListener(listener);
  }

  public final void setSecondaryActionViewOnClickListener(@Nullable OnClickListener listener) {
    secondaryActionView.setOnClickListener(listener);
  }

  public final void setReviewMainContentOnClickListener(@Nullable OnClickListener listener) {
    mainContent.setOnClickListener(listener);
  }

  public final void setLikeTextOnClickListener(@Nullable OnClickListener listener) {
    likeText.setOnClickListener(listener);
  }

  public final void setCommentTextOnClickListener(@Nullable OnClickListener listener) {
    commentText.setOnClickListener(listener);
  }

  public final void setLikeIconOnClickListener(@Nullable OnClickListener listener) {
    // The icon and the count share one listener, so a tap on either does the same thing.
    likeIcon.setOnClickListener(listener);
    likeCount.setOnClickListener(listener);
  }

  public final void setCommentIconOnClickListener(@Nullable OnClickListener listener) {
    // The comment icon and its count are paired the same way as the like icon and count.
    commentIcon.setOnClickListener(listener);
    commentCount.setOnClickListener(listener);
  }
}
