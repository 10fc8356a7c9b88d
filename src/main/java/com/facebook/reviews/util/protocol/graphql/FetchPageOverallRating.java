/*
 * The entry point to the overall rating query string; only the static create method is usable.
 */
package com.facebook.reviews.util.protocol.graphql;

/**
 * The query for a page's overall star rating; each call gives a new query to set the parameters of.
 */
public final class FetchPageOverallRating {
  private FetchPageOverallRating() {
  }

  public static FetchPageOverallRating$FetchPageOverallRatingString create() {
    return new FetchPageOverallRating$FetchPageOverallRatingString();
  }
}
