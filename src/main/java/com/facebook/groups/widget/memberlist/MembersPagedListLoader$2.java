/*
 * Callback for one member-page fetch: a successful GraphQL result goes to the loader's
 * onFetchSucceeded and any failure goes to onFetchFailed, so every state change happens in the
 * loader's own synchronized methods.
 */
package com.facebook.groups.widget.memberlist;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberListModels$FetchMemberListModel;

class MembersPagedListLoader$2 extends AbstractDisposableFutureCallback<GraphQLResult<FetchMemberListModels$FetchMemberListModel>> {
    final MembersPagedListLoader loader;

    MembersPagedListLoader$2(MembersPagedListLoader membersPagedListLoader) {
        this.loader = membersPagedListLoader;
    }

    protected final void handleSuccess(GraphQLResult<FetchMemberListModels$FetchMemberListModel> result) {
        this.loader.onFetchSucceeded(result);
    }

    protected final void handleFailure(Throwable t) {
        this.loader.onFetchFailed(t);
    }
}
