/*
 * Starts an asynchronous fetch of the viewer's groups. fetchGroups fills the GroupsQuery scale
 * variable from GraphQlQueryDefaults and sends the query through the injected GraphQL executor. It
 * then maps the result to profiles with FetchGroupsRequest$1. The executor is the only state, and
 * it is fixed at construction.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

import javax.inject.Inject;

public class FetchGroupsRequest {
    private final GraphQLQueryExecutor executor;

    @Inject
    public FetchGroupsRequest(GraphQLQueryExecutor executor) {
        this.executor = executor;
    }

    private static FetchGroupsRequest createInstance(InjectorLike injectorLike) {
        return new FetchGroupsRequest(GraphQLQueryExecutor.getInstance(injectorLike));
    }

    public static FetchGroupsRequest getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    public final ListenableFuture<List<FacebookProfile>> fetchGroups() {
        // The query-string object is built only to produce parameters; the request itself wraps
        // FetchGroupGraphQL.getGroupsQuery.
        GraphQlQueryParamSet params = new FetchGroupGraphQL$GroupsQueryString()
                .setScale(GraphQlQueryDefaults.getDensityScale())
                .getParams();
        // Futures.transform passes on a failed query as a failed future. directExecutor runs the
        // profile conversion on the thread that completes the executor's future.
        return Futures.transform(executor.execute(GraphQLRequest.create(FetchGroupGraphQL.getGroupsQuery()).setParams(params)),
                new FetchGroupsRequest$1(this), MoreExecutors.directExecutor());
    }
}
