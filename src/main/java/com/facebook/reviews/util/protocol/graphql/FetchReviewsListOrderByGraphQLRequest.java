/*
 * Builds the ordered reviews query, runs it through the GraphQL executor and unwraps the
 * GraphQLResult on the default executor. Callers get the data object, or null. getInstance creates
 * a new instance each time, and getLazy returns an injector-backed handle.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches the first page of a page's reviews in one order, with its overall rating and the
 * viewer's review, unwrapped on the default executor.
 */
public class FetchReviewsListOrderByGraphQLRequest {
  private final GraphQLQueryExecutor executor;
  /**
   * The executor that runs the unwrapping function once the query future completes.
   */
  private final ListeningExecutorService executorService;

  public static FetchReviewsListOrderByGraphQLRequest getInstance(InjectorLike injector) {
    return new FetchReviewsListOrderByGraphQLRequest(GraphQLQueryExecutor.getInstance(injector), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public FetchReviewsListOrderByGraphQLRequest(GraphQLQueryExecutor executor, @DefaultExecutorService ListeningExecutorService executorService) {
    this.executor = executor;
    this.executorService = executorService;
  }

  /** A null order gives the server's default order (most helpful); "chrono" the most recent. */
  public final ListenableFuture<FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy> fetch(String pageId, @Nullable String order, int reviewsCount) {
    // A non-null order is sent as a one-element list, so "chrono" becomes ["chrono"], while null
    // sends no order. The count goes as a string, so 10 becomes "10", and the entity type is
    // always "all".
    return Futures.transform(this.executor.execute(GraphQLRequest.create(new FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString().setPageId(pageId).setEntityType("all").setOrder(order == null ? null : ImmutableList.of(order)).setReviewsCount(String.valueOf(reviewsCount)))),
        new Function<GraphQLResult<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel>, FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy>() {
          @Override
          @Nullable
          public FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy apply(@Nullable GraphQLResult<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel> result) {
            // A null result maps to null instead of throwing, so the returned future can succeed
            // with a null value.
            return result == null ? null : result.getData();
          }
        }, this.executorService);
  }

  public static Lazy<FetchReviewsListOrderByGraphQLRequest> getLazy(InjectorLike injector) {
    return new Lazy_FetchReviewsListOrderByGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchReviewsListOrderByGraphQLRequest__INJECTED_BY_TemplateInjector(injector);
  }
}
