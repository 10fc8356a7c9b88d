/*
 * The entry point to the reviews-by-rating query string, usable only through its static factory
 * because the constructor is private.
 */
package com.facebook.reviews.util.protocol.graphql;

/**
 * The query for reviews of a page with one star rating; each call gives a new query to set the parameters of.
 */
public final class FetchMoreReviewsByRating {
  private FetchMoreReviewsByRating() {
  }

  public static FetchMoreReviewsByRating$ReviewsByRatingString createQueryString() {
    return new FetchMoreReviewsByRating$ReviewsByRatingString();
  }
}
