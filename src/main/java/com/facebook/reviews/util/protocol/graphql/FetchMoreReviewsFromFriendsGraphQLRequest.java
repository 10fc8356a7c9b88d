/*
 * Runs the reviews-from-friends query for a page and returns a future of the page's reviews.
 * fetchReviews fills the page, entity type and cursor parameters and submits the query through the
 * GraphQL executor. It then maps the result on the default executor service through the
 * FetchMoreReviewsFromFriendsGraphQLRequest$1 function. Both collaborators are set once, either by
 * injection or by the static factory that reads them from an injector.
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

public class FetchMoreReviewsFromFriendsGraphQLRequest {
  private final GraphQLQueryExecutor executor;
  private final ListeningExecutorService executorService;

  private static FetchMoreReviewsFromFriendsGraphQLRequest create(InjectorLike injector) {
    // getInstance delegates here, so each call builds a new instance rather than reusing one.
    return new FetchMoreReviewsFromFriendsGraphQLRequest(GraphQLQueryExecutor.getInstance(injector), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  public static FetchMoreReviewsFromFriendsGraphQLRequest getInstance(InjectorLike injector) {
    return create(injector);
  }

  @Inject
  public FetchMoreReviewsFromFriendsGraphQLRequest(GraphQLQueryExecutor executor, @DefaultExecutorService ListeningExecutorService executorService) {
    this.executor = executor;
    this.executorService = executorService;
  }

  public final ListenableFuture<PageReviewsFragmentsInterfaces$PageReviews> fetchReviews(String pageId, String cursor, int reviewsCount) {
    // The entity type is fixed to "all". If the executor's future fails, the transformed future
    // fails with the same exception and the mapping function is not run.
    return Futures.transform(this.executor.execute(GraphQLRequest.create(FetchMoreReviewsFromFriends.createQueryString().setPageId(pageId).setEntityType("all").setAfterCursor(cursor).setReviewsCount("10"))), new FetchMoreReviewsFromFriendsGraphQLRequest$1(this), this.executorService);
  }

  public static Lazy<FetchMoreReviewsFromFriendsGraphQLRequest> getLazy(InjectorLike injector) {
    // Returns a lazy wrapper bound to the injector rather than an instance.
    return new Lazy_FetchMoreReviewsFromFriendsGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsFromFriendsGraphQLRequest__INJECTED_BY_TemplateInjector(injector);
  }
}
