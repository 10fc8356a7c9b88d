/*
 * Has no members and cannot be instantiated, since its only constructor is private.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * Names the set of GraphQL interfaces that stand in the PageReviewsFragmentsInterfaces$* files beside it; callers import
 * it with them.
 */
public final class PageReviewsFragmentsInterfaces {

  private PageReviewsFragmentsInterfaces() {
  }
}
