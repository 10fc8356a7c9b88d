/*
 * Flattens a review connection into a plain list of reviews, keeping one process-wide instance
 * behind lazy, thread-safe creation. The class holds no state of its own, so sharing that one
 * instance across callers is harmless.
 */
package com.facebook.reviews.util.helper;

import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews$Edges;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns the review connections of the reviews queries into the plain lists the sections show.
 */
@Singleton
public class ReviewsGraphQLHelper {
  /**
   * volatile makes a thread that reads a non-null value also see the fully built object.
   */
  private static volatile ReviewsGraphQLHelper instance;

  @Inject
  public ReviewsGraphQLHelper() {
  }

  public static ReviewsGraphQLHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ReviewsGraphQLHelper.class) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
          instance = new ReviewsGraphQLHelper();
        }
      }
    }
    return instance;
  }

  /** The review of each edge, in the edges' order; edges without a review are left out. */
  public final ImmutableList<ReviewFragmentsInterfaces$ReviewWithFeedback> toReviewsWithFeedback(
      @Nullable List<? extends PageReviewsFragmentsInterfaces$PageReviews$Edges> edges) {
    ImmutableList.Builder<ReviewFragmentsInterfaces$ReviewWithFeedback> reviews = ImmutableList.builder();
    // A null list gives an empty list rather than null.
    if (edges != null) {
      for (PageReviewsFragmentsInterfaces$PageReviews$Edges edge : edges) {
        // ImmutableList.Builder rejects null elements, so null edges and edges without a node are
        // skipped. For example, [a→r1, null, b→null, c→r2] gives [r1, r2].
        if (edge != null && edge.getNode() != null) {
          reviews.add(edge.getNode());
        }
      }
    }
    return reviews.build();
  }
}
