/*
 * Defers building the list order-by request until it is first asked for, then returns that same
 * object on every later call.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FetchReviewsListOrderByGraphQLRequest on the first get and keeps it.
 */
public class Lazy_FetchReviewsListOrderByGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchReviewsListOrderByGraphQLRequest__INJECTED_BY_TemplateInjector implements Lazy<FetchReviewsListOrderByGraphQLRequest> {
  private final InjectorLike injector;
  /**
   * Stays null until the first get, which fills it.
   */
  private FetchReviewsListOrderByGraphQLRequest instance;

  Lazy_FetchReviewsListOrderByGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchReviewsListOrderByGraphQLRequest__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FetchReviewsListOrderByGraphQLRequest get() {
    if (instance == null) {
      instance = FetchReviewsListOrderByGraphQLRequest.getInstance(injector);
    }
    return instance;
  }
}
