/*
 * The entry point to the ordered reviews query string; the class cannot be instantiated, only
 * called through create.
 */
package com.facebook.reviews.util.protocol.graphql;

/**
 * The query for reviews of a page in an order; each call gives a new query to set the parameters of.
 */
public final class FetchMoreReviewsOrderBy {
  private FetchMoreReviewsOrderBy() {
  }

  public static FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString create() {
    return new FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString();
  }
}
