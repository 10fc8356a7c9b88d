/*
 * Defers building the by-rating request until it is first asked for, then returns that same object
 * on every later call.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FetchMoreReviewsByRatingGraphQLRequest from FetchMoreReviewsByRatingGraphQLRequest on the first get and keeps it.
 */
public class Lazy_FetchMoreReviewsByRatingGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsByRatingGraphQLRequest__INJECTED_BY_TemplateInjector implements Lazy<FetchMoreReviewsByRatingGraphQLRequest> {
  private final InjectorLike injector;
  /**
   * Stays null until the first get, which fills it.
   */
  private FetchMoreReviewsByRatingGraphQLRequest instance;

  Lazy_FetchMoreReviewsByRatingGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsByRatingGraphQLRequest__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FetchMoreReviewsByRatingGraphQLRequest get() {
    if (instance == null) {
      instance = FetchMoreReviewsByRatingGraphQLRequest.getInstance(injector);
    }
    return instance;
  }
}
