/*
 * A listener made for one inline rating view. It holds the controller and the page id, name and
 * surface it was bound with, so a rating set later opens the composer for that page. Only
 * onRatingSet acts. The composer's context is taken from the rating view at the moment the rating
 * is set.
 */
package com.facebook.reviews.controller;

import com.facebook.analytics.CurationSurface;
import com.facebook.reviews.ui.ReviewsInlineRatingView;
import com.facebook.widget.ratingbar.BetterRatingBar$RatingChangedListener;

/**
 * A rating set on the inline stars opens the review composer with that rating; dragging over the
 * stars only changes what they show.
 */
class ReviewsInlineRatingController$1 implements BetterRatingBar$RatingChangedListener {
  final ReviewsInlineRatingController controller;
  final ReviewsInlineRatingView ratingView;
  final String pageId;
  final String pageName;
  final CurationSurface surface;

  ReviewsInlineRatingController$1(ReviewsInlineRatingController controller,
      ReviewsInlineRatingView ratingView, String pageId, String pageName, CurationSurface surface) {
    this.controller = controller;
    this.ratingView = ratingView;
    this.pageId = pageId;
    this.pageName = pageName;
    this.surface = surface;
  }

  @Override
  public final void onRatingChanged(int oldRating, int newRating) {
  }

  @Override
  public final void onRatingSet(int newRating) {
    controller.launchComposer(ratingView.getContext(), newRating, pageId, pageName, surface);
  }
}
