/*
 * Runs the by-rating reviews query for a page and returns a future of just the recommendations.
 * fetchReviews fills the query's parameters and submits it through the GraphQL executor. It then
 * maps the result on the default executor service through the
 * FetchMoreReviewsByRatingGraphQLRequest$1 function, which unwraps the data. Both collaborators
 * are set once in the constructor, either by injection or by the static factory that pulls them
 * from an injector.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Inject;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

/**
 * Fetches more reviews of a page with a particular rating value using GraphQL
 */
public class FetchMoreReviewsByRatingGraphQLRequest {
  private final GraphQLQueryExecutor executor;
  private final ListeningExecutorService executorService;

  /**
   * Resolves both dependencies from the injector; getInstance delegates here, so each call builds
   * a new instance rather than reusing one.
   */
  private static FetchMoreReviewsByRatingGraphQLRequest create(InjectorLike injector) {
    return new FetchMoreReviewsByRatingGraphQLRequest(GraphQLQueryExecutor.getInstance(injector), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  public static FetchMoreReviewsByRatingGraphQLRequest getInstance(InjectorLike injector) {
    return create(injector);
  }

  @Inject
  public FetchMoreReviewsByRatingGraphQLRequest(GraphQLQueryExecutor executor, @DefaultExecutorService ListeningExecutorService executorService) {
    this.executor = executor;
    this.executorService = executorService;
  }

  public final ListenableFuture<PageReviewsFragmentsInterfaces$PageReviews> fetchReviews(String pageId, int ratingValue, String cursor, int reviewsCount) {
    // The rating is sent as its decimal string, so a rating of 4 becomes "4", and the entity type
    // is fixed to "all". If the executor's future fails, the transformed future fails with the
    // same exception and the mapping function is not run.
    return Futures.transform(this.executor.execute(GraphQLRequest.create(FetchMoreReviewsByRating.createQueryString().setPageId(pageId).setEntityType("all").setRatingValue(String.valueOf(ratingValue)).setAfterCursor(cursor).setReviewsCount("10"))), new FetchMoreReviewsByRatingGraphQLRequest$1(this), this.executorService);
  }

  public static Lazy<FetchMoreReviewsByRatingGraphQLRequest> getLazy(InjectorLike injector) {
    // Returns a lazy wrapper bound to the injector rather than an instance.
    return new Lazy_FetchMoreReviewsByRatingGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsByRatingGraphQLRequest__INJECTED_BY_TemplateInjector(injector);
  }
}
