/*
 * Immutable event carrying a page's overall star rating, review count and rating histograms, all
 * read from a PageOverallStarRating when the event is built.
 */
package com.facebook.reviews.event;

import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram;

public final class ReviewEvents$PageOverallRatingUpdatedEvent extends ReviewEvent {
  public final double overallRating;
  /**
   * Taken from getRatingCount at construction.
   */
  public final int reviewCount;
  /**
   * Always present for events built through the public constructor, because Optional.of never
   * yields an absent value.
   */
  public final Optional<ImmutableList<? extends PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram>> histograms;

  public ReviewEvents$PageOverallRatingUpdatedEvent(PageReviewsFragmentsInterfaces$PageOverallStarRating rating) {
    // Optional.of throws NullPointerException if the rating has no histogram.
    this(rating.getValue(), rating.getRatingCount(), Optional.of(rating.getHistogram()));
  }

  /**
   * Private, so the only way to build the event is from a PageOverallStarRating.
   */
  private ReviewEvents$PageOverallRatingUpdatedEvent(double overallRating, int reviewCount, Optional<ImmutableList<? extends PageReviewsFragmentsInterfaces$PageOverallStarRating$Histogram>> histograms) {
    // The fields are final and public, so subscribers read them directly.
    this.overallRating = overallRating;
    this.reviewCount = reviewCount;
    this.histograms = histograms;
  }
}
