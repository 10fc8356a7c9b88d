/*
 * Deferred task that runs the prepared purposes request through the fragment's injected query
 * executor and returns the executor's future. The fragment gives it to its task manager together
 * with the result callback, so the request starts only when that manager invokes call.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class ChoosePurposeFragment$3
implements Callable<ListenableFuture<GraphQLResult<FetchGroupPurposesModels$FetchGroupPurposesModel>>> {
    final ChoosePurposeFragment fragment;
    final GraphQLRequest graphQLRequest;

    ChoosePurposeFragment$3(ChoosePurposeFragment fragment, GraphQLRequest graphQLRequest) {
        this.fragment = fragment;
        this.graphQLRequest = graphQLRequest;
    }

    @Override
    public ListenableFuture<GraphQLResult<FetchGroupPurposesModels$FetchGroupPurposesModel>> call() {
        return this.fragment.queryExecutor.execute(this.graphQLRequest);
    }
}
