/*
 * Defers building the filtered-by-rating request until it is first asked for, then returns that
 * same object on every later call.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FetchReviewsLisFilteredByRatingGraphQLRequest on the first get and keeps it.
 */
public class Lazy_FetchReviewsLisFilteredByRatingGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchReviewsLisFilteredByRatingGraphQLRequest__INJECTED_BY_TemplateInjector implements Lazy<FetchReviewsLisFilteredByRatingGraphQLRequest> {
  private final InjectorLike injector;
  /**
   * Stays null until the first get, which fills it.
   */
  private FetchReviewsLisFilteredByRatingGraphQLRequest instance;

  Lazy_FetchReviewsLisFilteredByRatingGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchReviewsLisFilteredByRatingGraphQLRequest__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FetchReviewsLisFilteredByRatingGraphQLRequest get() {
    if (instance == null) {
      instance = FetchReviewsLisFilteredByRatingGraphQLRequest.getInstance(injector);
    }
    return instance;
  }
}
