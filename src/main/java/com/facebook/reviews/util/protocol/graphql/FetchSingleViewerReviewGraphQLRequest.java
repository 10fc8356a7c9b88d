/*
 * Empty request object that can be injected or built through getInstance; it holds no state.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The request for the viewer's own review of a page, as PageReviewLoader holds it. No caller asks
 * it for a fetch yet, so it has no query method.
 */
public class FetchSingleViewerReviewGraphQLRequest {
  /**
   * Ignores the injector and builds a new object on each call, so callers never share an instance.
   */
  public static FetchSingleViewerReviewGraphQLRequest getInstance(InjectorLike injector) {
    return new FetchSingleViewerReviewGraphQLRequest();
  }

  @Inject
  public FetchSingleViewerReviewGraphQLRequest() {
  }
}
