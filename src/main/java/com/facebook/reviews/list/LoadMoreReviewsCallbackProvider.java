/*
 * Each get call builds a new callback bound to the given section, so each section gets its own
 * callback.
 */
package com.facebook.reviews.list;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.reviews.adapter.ReviewsSection;
import com.facebook.ui.toaster.Toaster;

/**
 * Assisted provider for {@link LoadMoreReviewsCallback}: the section comes from the caller, the
 * toaster from the injector.
 */
public class LoadMoreReviewsCallbackProvider extends AbstractAssistedProvider<LoadMoreReviewsCallback> {
  public final LoadMoreReviewsCallback get(ReviewsSection section) {
    return new LoadMoreReviewsCallback(Toaster.getInstance(this), section);
  }
}
