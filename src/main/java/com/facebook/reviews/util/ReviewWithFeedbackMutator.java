/*
 * Produces a copy of a review model with new feedback attached. The static withFeedback starts a
 * builder from the review, replaces its feedback with a model converted from the GraphQL feedback,
 * and builds the result. getInstance lazily creates the one shared instance under the injector's
 * singleton scope, using double-checked locking.
 */
package com.facebook.reviews.util;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithFeedbackModel;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithFeedbackModel$Builder;

/**
 * Utility class to return an updated ReviewWithFeedback model.
 */
@Singleton
public class ReviewWithFeedbackMutator {
  /**
   * volatile so that the unlocked check in getInstance sees a fully built instance.
   */
  private static volatile ReviewWithFeedbackMutator INSTANCE;

  /**
   * A null review gives null. Otherwise the review must be a ReviewWithFeedbackModel, since any
   * other implementation of the interface throws ClassCastException at the cast.
   */
  public static ReviewFragmentsInterfaces$ReviewWithFeedback withFeedback(
      ReviewFragmentsInterfaces$ReviewWithFeedback review,
      GraphQLFeedback feedback) {
    if (review == null) {
      return null;
    }

    new ReviewFragmentsModels$ReviewWithFeedbackModel$Builder();
    ReviewFragmentsModels$ReviewWithFeedbackModel$Builder reviewBuilder =
        ReviewFragmentsModels$ReviewWithFeedbackModel$Builder.from((ReviewFragmentsModels$ReviewWithFeedbackModel) review);
    // Only the feedback is replaced; all other review fields come from the input review through
    // Builder.from.
    reviewBuilder.setFeedback(ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel.from(feedback));
    return reviewBuilder.build();
  }

  @Inject
  public ReviewWithFeedbackMutator() {
  }

  public static ReviewWithFeedbackMutator getInstance(@Nullable InjectorLike injector) {
    // Fast path: once the instance exists, callers return it without locking.
    if (INSTANCE == null) {
      synchronized (ReviewWithFeedbackMutator.class) {
        // Rechecked under the lock so racing threads build one instance. A null injector before
        // the first creation leaves INSTANCE null.
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          // The previous scopes are restored in the outer finally, so a failure during creation
          // does not leave the thread inside the singleton scope.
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

  private static ReviewWithFeedbackMutator createInstance() {
    return new ReviewWithFeedbackMutator();
  }
}
