/*
 * Produces an updated overall star rating model for a page. The static applyRatingUpdate starts a
 * builder from an existing model and overrides the average, count and histogram before building
 * the result. getInstance lazily creates the one shared instance under the injector's singleton
 * scope, using double-checked locking.
 */
package com.facebook.reviews.util;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder;

/**
 * Utility class to return an updated PageOverallStarRating model.
 */
@Singleton
public class PageOverallStarRatingMutator {

  /**
   * volatile so that a thread skipping the lock in getInstance sees a fully built instance.
   */
  private static volatile PageOverallStarRatingMutator INSTANCE;

  @Inject
  public PageOverallStarRatingMutator() {
  }

  /**
   * Only average rating, rating count and histogram are set; every other field comes from
   * pageTopReviewsFragment through Builder.from.
   */
  public static PageReviewsFragmentsModels$PageOverallStarRatingModel applyRatingUpdate(
      PageReviewsFragmentsModels$PageOverallStarRatingModel pageTopReviewsFragment,
      double averageRating,
      int ratingCount,
      ImmutableList<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> histogram) {
    new PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder();
    PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder updatedModelBuilder =
        PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder.from(pageTopReviewsFragment);
    updatedModelBuilder.setAverageRating(averageRating);
    updatedModelBuilder.setRatingCount(ratingCount);
    updatedModelBuilder.setHistogram(histogram);
    return updatedModelBuilder.build();
  }

  public static PageOverallStarRatingMutator getInstance(@Nullable InjectorLike injector) {
    // Fast path: once the instance exists, callers return it without taking the lock.
    if (INSTANCE == null) {
      synchronized (PageOverallStarRatingMutator.class) {
        // Checked again under the lock so two racing threads build only one instance. With a null
        // injector and no instance yet, nothing is built and null is returned.
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          // The previous scope state is saved here and restored in the outer finally, so an
          // exception during creation still leaves the thread's scopes as they were.
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static PageOverallStarRatingMutator createInstance() {
    return new PageOverallStarRatingMutator();
  }
}
