/*
 * Wires an inline star-rating view so that a rating change can open the review composer for a
 * page. bindRatingView resets the view and installs a listener holding the view, page id, page
 * name and curation surface. launchComposer forwards a rating to the shared composer launcher,
 * always with the reviews-list source type and the inline-rating mechanism.
 */
package com.facebook.reviews.controller;

import android.app.Activity;
import android.content.Context;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.reviews.intent.ReviewsListComposerLauncherAndHandler;
import com.facebook.reviews.ui.ReviewsInlineRatingView;

import javax.inject.Inject;

/**
 * This controller binds a {@link ReviewsInlineRatingView} to a
 * {@link ReviewsListComposerLauncherAndHandler}.
 */
public class ReviewsInlineRatingController {
  private final ReviewsListComposerLauncherAndHandler listComposerLauncher;

  /**
   * Builds a new controller on every call; only the composer launcher comes from the injector.
   */
  private static ReviewsInlineRatingController createInstance(InjectorLike injector) {
    return new ReviewsInlineRatingController(
        ReviewsListComposerLauncherAndHandler.getInstance(injector));
  }

  public static ReviewsInlineRatingController getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public ReviewsInlineRatingController(ReviewsListComposerLauncherAndHandler listComposerLauncher) {
    this.listComposerLauncher = listComposerLauncher;
  }

  /**
   * Clears the {@link ReviewsInlineRatingView} and binds its rating changes to launching a composer.
   */
  public final void bindRatingView(final ReviewsInlineRatingView ratingView, final String pageId,
      final String pageName, final CurationSurface surface) {
    // Zeroes and resets the view before the new listener replaces any earlier one, so a reused
    // view starts with no rating.
    ratingView.setRating(0);
    ratingView.resetRating();
    ratingView.setRatingChangedListener(
        new ReviewsInlineRatingController$1(this, ratingView, pageId, pageName, surface));
  }

  /**
   * Launches the composer using the {@link ReviewsListComposerLauncherAndHandler} with the
   * {@link CurationMechanism#INLINE_RATING} mechanism.
   */
  final void launchComposer(Context context, int rating, String pageId, String pageName,
      CurationSurface surface) {
    // The context is cast to Activity, so a context that is not an Activity throws
    // ClassCastException here.
    listComposerLauncher.launchReviewComposer(
        rating,
        pageId,
        pageName,
        (Activity)context,
        ComposerSourceType.REVIEWS_LIST,
        surface,
        CurationMechanism.INLINE_RATING);
  }
}
