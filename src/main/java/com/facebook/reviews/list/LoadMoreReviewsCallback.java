/*
 * Handles the result of a request for another page of reviews in one section. On success the page
 * is appended to the section; on failure an error toast is shown. In both cases the section's
 * see-more footer leaves its loading state.
 */
package com.facebook.reviews.list;

import com.facebook.R;
import com.facebook.inject.Assisted;
import com.facebook.reviews.adapter.ReviewsSection;
import com.facebook.reviews.loader.ReviewsListLoader$LoadMoreReviewsCallback;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;

import javax.inject.Inject;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

public class LoadMoreReviewsCallback implements ReviewsListLoader$LoadMoreReviewsCallback {
  private final Toaster toaster;
  /**
   * The single section this callback updates, supplied per instance through assisted injection, so
   * each section needs its own callback.
   */
  private final ReviewsSection section;

  @Inject
  public LoadMoreReviewsCallback(
      Toaster toaster,
      @Assisted ReviewsSection section) {
    this.toaster = toaster;
    this.section = section;
  }

  @Override
  public final void onMoreReviewsLoaded(PageReviewsFragmentsInterfaces$PageReviews reviewsPage) {
    section.addPage(reviewsPage);
    section.getSeeMoreFooter().hideLoading();
  }

  @Override
  public final void onMoreReviewsFailed() {
    toaster.show(new ToastBuilder(R.string.error_message_load_more_reviews));
    // Hidden on failure as well as success, so the footer never stays stuck in its loading state.
    section.getSeeMoreFooter().hideLoading();
  }
}
