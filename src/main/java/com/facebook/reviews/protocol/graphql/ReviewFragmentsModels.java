/*
 * Has no members, and its private constructor blocks instantiation from other classes.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * Names the set of GraphQL response models that stand in the ReviewFragmentsModels$* files beside it; callers import
 * it with them.
 */
public final class ReviewFragmentsModels {

  private ReviewFragmentsModels() {
  }
}
