/*
 * One shared instance is returned whatever injector is given. bind copies the rating's average and
 * count to the view, builds a map from star value to count out of the histogram, and hands the map
 * to the view together with the scale.
 */
package com.facebook.reviews.binder;

import android.util.SparseIntArray;

import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel;
import com.facebook.reviews.ui.ReviewsListOverallRatingView;

import javax.annotation.Nullable;

/**
 * Shows a page's overall rating: the average on the pill, the number of ratings, and a histogram
 * bar per star count of the page's scale (5 when the server gives none).
 */
public class ReviewsListOverallRatingBinder {
  private static final int DEFAULT_SCALE = 5;
  private static final ReviewsListOverallRatingBinder INSTANCE = new ReviewsListOverallRatingBinder();

  ReviewsListOverallRatingBinder() {
  }

  /** Stateless, so one instance serves every list. */
  public static ReviewsListOverallRatingBinder getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** A null rating (not loaded yet) leaves the view as it is. */
  public final void bind(
      ReviewsListOverallRatingView view,
      @Nullable PageReviewsFragmentsInterfaces$PageOverallStarRating rating) {
    if (rating == null) {
      return;
    }
    view.setAverageRating(rating.getValue());
    view.setTotalRatingsCount(rating.getRatingCount());
    // A fresh map is built for every bind, so bars from an earlier rating never carry over;
    // without a histogram the view gets an empty map.
    SparseIntArray histogram = new SparseIntArray();
    if (rating.getHistogram() != null) {
      for (PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel bar : rating.getHistogram()) {
        // Keyed by star value, so a later bar with the same value replaces an earlier one.
        histogram.put(bar.getValue(), bar.getCount());
      }
    }
    // A scale of 0 or less falls back to DEFAULT_SCALE, so a scale of 0 gives 5.
    view.setHistogram(histogram, rating.getScale() > 0 ? rating.getScale() : DEFAULT_SCALE);
  }
}
