/*
 * Runs the ordered-reviews query for one page and returns a future of the next batch of reviews.
 * The query executor and executor service are injected. fetchMoreReviews builds the query string,
 * executes it, and maps the result through FetchMoreReviewsOrderByGraphQLRequest$1 on the injected
 * executor service.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

public class FetchMoreReviewsOrderByGraphQLRequest {
    private final GraphQLQueryExecutor queryExecutor;
    private final ListeningExecutorService executorService;

    private static FetchMoreReviewsOrderByGraphQLRequest newInstance(InjectorLike injector) {
        return new FetchMoreReviewsOrderByGraphQLRequest(GraphQLQueryExecutor.getInstance(injector), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
    }

    /**
     * Builds a new instance on every call from the injector's query executor and default executor
     * service; nothing is cached.
     */
    public static FetchMoreReviewsOrderByGraphQLRequest getInstance(InjectorLike injector) {
        return newInstance(injector);
    }

    @Inject
    public FetchMoreReviewsOrderByGraphQLRequest(GraphQLQueryExecutor queryExecutor, @DefaultExecutorService ListeningExecutorService executorService) {
        this.queryExecutor = queryExecutor;
        this.executorService = executorService;
    }

    // The page size is always "10"; count is not used.
    public final ListenableFuture<PageReviewsFragmentsInterfaces$PageReviews> fetchMoreReviews(String pageId, @Nullable String filterByRating, String cursor, int count) {
        // Entity type is fixed to "all". A rating of "4" becomes the order list ["4"], while null
        // sends a null list. The mapping step runs on executorService and yields null when the
        // response carries no data.
        return Futures.transform(this.queryExecutor.execute(GraphQLRequest.create(FetchMoreReviewsOrderBy.create().setPageId(pageId).setEntityType("all").setOrder(filterByRating == null ? null : ImmutableList.of(filterByRating)).setAfterCursor(cursor).setReviewsCount("10"))), new FetchMoreReviewsOrderByGraphQLRequest$1(this), this.executorService);
    }

    /**
     * Returns a Lazy wrapper around the injector instead of building an instance here.
     */
    public static Lazy<FetchMoreReviewsOrderByGraphQLRequest> getLazyInstance(InjectorLike injector) {
        return new Lazy_FetchMoreReviewsOrderByGraphQLRequest__com_facebook_reviews_util_protocol_graphql_FetchMoreReviewsOrderByGraphQLRequest__INJECTED_BY_TemplateInjector(injector);
    }
}
