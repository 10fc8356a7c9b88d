/*
 * Defers building the friends request until it is first asked for, then returns that same object
 * on every later call.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FetchMoreReviewsFromFriendsGraphQLRequest from FetchMoreReviewsFromFriendsGraphQLRequest on the first get and keeps it.
 */
public class Lazy_FetchMoreReviewsFromFriendsGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsFromFriendsGraphQLRequest__INJECTED_BY_TemplateInjector implements Lazy<FetchMoreReviewsFromFriendsGraphQLRequest> {
  private final InjectorLike injector;
  /**
   * Stays null until the first get, which fills it.
   */
  private FetchMoreReviewsFromFriendsGraphQLRequest instance;

  Lazy_FetchMoreReviewsFromFriendsGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsFromFriendsGraphQLRequest__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FetchMoreReviewsFromFriendsGraphQLRequest get() {
    if (instance == null) {
      instance = FetchMoreReviewsFromFriendsGraphQLRequest.getInstance(injector);
    }
    return instance;
  }
}
