/*
 * The entry point to the friends' reviews query string; the private constructor leaves only the
 * static factory to call.
 */
package com.facebook.reviews.util.protocol.graphql;

/**
 * The query for reviews of a page by the viewer's friends; each call gives a new query to set the parameters of.
 */
public final class FetchMoreReviewsFromFriends {
  private FetchMoreReviewsFromFriends() {
  }

  public static FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString createQueryString() {
    return new FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString();
  }
}
