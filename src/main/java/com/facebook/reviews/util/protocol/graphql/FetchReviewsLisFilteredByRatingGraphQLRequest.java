/*
 * Builds the by-rating reviews query, runs it through the GraphQL executor and maps the result on
 * the default executor into the data interface callers use. getInstance makes a new instance on
 * every call, and getLazy hands out a deferred handle from the injector.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Inject;

/**
 * Fetches the first screen of a page's reviews grouped by star rating (with its overall rating,
 * the viewer's review and friends' reviews), unwrapped on the default executor.
 */
public class FetchReviewsLisFilteredByRatingGraphQLRequest {
  private final GraphQLQueryExecutor executor;
  /**
   * The transform step runs here rather than on the thread that completes the network future.
   */
  private final ListeningExecutorService executorService;

  public static FetchReviewsLisFilteredByRatingGraphQLRequest getInstance(InjectorLike injector) {
    return new FetchReviewsLisFilteredByRatingGraphQLRequest(GraphQLQueryExecutor.getInstance(injector), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public FetchReviewsLisFilteredByRatingGraphQLRequest(GraphQLQueryExecutor executor, @DefaultExecutorService ListeningExecutorService executorService) {
    this.executor = executor;
    this.executorService = executorService;
  }

  /** Each star rating's list holds at most reviewsCount reviews. */
  public final ListenableFuture<FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating> fetch(String pageId, int reviewsCount) {
    // The entity type is always "all", and the count is sent as text, so 5 becomes "5".
    return Futures.transform(this.executor.execute(GraphQLRequest.create(new FetchReviewsListFilteredByRatingGraphQL$ReviewsListDataFilteredByRatingString().setPageId(pageId).setEntityType("all").setReviewsCount(String.valueOf(reviewsCount)))), new FetchReviewsLisFilteredByRatingGraphQLRequest$1(this), this.executorService);
  }

  public static Lazy<FetchReviewsLisFilteredByRatingGraphQLRequest> getLazy(InjectorLike injector) {
    return new Lazy_FetchReviewsLisFilteredByRatingGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchReviewsLisFilteredByRatingGraphQLRequest__INJECTED_BY_TemplateInjector(injector);
  }
}
