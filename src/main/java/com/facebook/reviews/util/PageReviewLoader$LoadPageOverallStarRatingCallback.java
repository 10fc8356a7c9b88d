/*
 * Callback for loading a page's overall star rating, receiving either the loaded rating or an
 * error.
 */
package com.facebook.reviews.util;

import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;

public interface PageReviewLoader$LoadPageOverallStarRatingCallback {
  void onLoaded(PageReviewsFragmentsInterfaces$PageOverallStarRating pageOverallStarRating);

  void onError();
}
