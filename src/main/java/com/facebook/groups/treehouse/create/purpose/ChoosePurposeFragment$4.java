/*
 * Result callback for the purposes fetch. On success it stores the returned model on the fragment,
 * so later state snapshots carry it, and then binds it to the cells; on failure it hands the error
 * to the fragment's error display.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.executor.GraphQLResult;

class ChoosePurposeFragment$4
extends AbstractDisposableFutureCallback<GraphQLResult<FetchGroupPurposesModels$FetchGroupPurposesModel>> {
    final ChoosePurposeFragment fragment;

    ChoosePurposeFragment$4(ChoosePurposeFragment fragment) {
        this.fragment = fragment;
    }

    protected final void handleSuccess(GraphQLResult<FetchGroupPurposesModels$FetchGroupPurposesModel> graphQLResult) {
        this.fragment.purposesModel = graphQLResult.getData();
        this.fragment.bindPurposes(graphQLResult.getData());
    }

    protected final void handleFailure(Throwable throwable) {
        this.fragment.showLoadError(throwable);
    }
}
