/*
 * Defers building the order-by request until it is first asked for, then returns that same object
 * on every later call.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FetchMoreReviewsOrderByGraphQLRequest from FetchMoreReviewsOrderByGraphQLRequest on the first get and keeps it.
 */
public class Lazy_FetchMoreReviewsOrderByGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsOrderByGraphQLRequest__INJECTED_BY_TemplateInjector implements Lazy<FetchMoreReviewsOrderByGraphQLRequest> {
  private final InjectorLike injector;
  /**
   * Stays null until the first get, which fills it.
   */
  private FetchMoreReviewsOrderByGraphQLRequest instance;

  Lazy_FetchMoreReviewsOrderByGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsOrderByGraphQLRequest__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FetchMoreReviewsOrderByGraphQLRequest get() {
    if (instance == null) {
      instance = FetchMoreReviewsOrderByGraphQLRequest.getInstance(injector);
    }
    return instance;
  }
}
