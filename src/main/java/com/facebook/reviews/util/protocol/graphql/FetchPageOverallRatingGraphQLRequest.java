/*
 * Fetches a page's overall star rating asynchronously. It builds the rating query for a page id,
 * runs it on the injected query executor and converts the result on the injected executor service.
 * Instances come either from the injector through getInstance or from constructor injection.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Inject;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;

public class FetchPageOverallRatingGraphQLRequest {
    private final GraphQLQueryExecutor queryExecutor;
    private final ListeningExecutorService executorService;

    private static FetchPageOverallRatingGraphQLRequest newInstance(InjectorLike injector) {
        return new FetchPageOverallRatingGraphQLRequest(GraphQLQueryExecutor.getInstance(injector), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
    }

    /**
     * Each call constructs a new instance, so no instance is shared between callers.
     */
    public static FetchPageOverallRatingGraphQLRequest getInstance(InjectorLike injector) {
        return newInstance(injector);
    }

    @Inject
    public FetchPageOverallRatingGraphQLRequest(GraphQLQueryExecutor queryExecutor, @DefaultExecutorService ListeningExecutorService executorService) {
        this.queryExecutor = queryExecutor;
        this.executorService = executorService;
    }

    public final ListenableFuture<PageReviewsFragmentsInterfaces$PageOverallStarRating> fetchOverallRating(String pageId) {
        // The future from the executor is transformed by FetchPageOverallRatingGraphQLRequest$1,
        // and that conversion runs on executorService.
        return Futures.transform(this.queryExecutor.execute(GraphQLRequest.create(FetchPageOverallRating.create().setPageId(pageId))), new FetchPageOverallRatingGraphQLRequest$1(this), this.executorService);
    }
}
