/*
 * An assisted provider that builds ReviewsListAdapter instances. It combines two values supplied
 * by the caller with dependencies resolved from the injector.
 */
package com.facebook.reviews.adapter;

import android.content.Context;

import com.facebook.common.android.LayoutInflaterMethodAutoProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.reviews.binder.ReviewsListOverallRatingBinder;
import com.facebook.reviews.binder.ReviewsSeeMoreViewBinder;
import com.facebook.reviews.controller.ReviewRowViewController;
import com.facebook.reviews.controller.ReviewsInlineRatingController;

/**
 * Assisted Injector for {@link ReviewsListAdapter}.
 */
public class ReviewsListAdapterProvider extends AbstractAssistedProvider<ReviewsListAdapter> {

  /**
   * pageApiId and pageTitle come from the caller. The Context, layout inflater, binders and
   * controllers are looked up through this provider, and each call returns a new adapter.
   */
  public final ReviewsListAdapter createAdapter(String pageApiId, String pageTitle) {
    return new ReviewsListAdapter(
        pageApiId,
        pageTitle,
        getInstance(Context.class),
        LayoutInflaterMethodAutoProvider.getInstance(this),
        ReviewsListOverallRatingBinder.getInstance(this),
        ReviewsInlineRatingController.getInstance(this),
        ReviewRowViewController.getInstance(this),
        ReviewsSeeMoreViewBinder.getInstance());
  }
}
