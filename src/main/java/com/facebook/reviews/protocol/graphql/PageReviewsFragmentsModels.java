/*
 * Declares no members, and its private constructor means no code outside it can make an instance.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * Names the set of GraphQL response models that stand in the PageReviewsFragmentsModels$* files beside it; callers import
 * it with them.
 */
public final class PageReviewsFragmentsModels {

  private PageReviewsFragmentsModels() {
  }
}
