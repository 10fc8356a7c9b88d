/*
 * Sends a GraphQL mutation to the server that sets the logged-in user's group ordering to a given
 * list of group ids. The user id is fixed when the updater is built, and each call issues its own
 * request.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.ViewerUpdateGroupOrderingInputData;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupCacheMutations;
import com.facebook.inject.InjectorLike;

import java.util.List;

import javax.inject.Inject;

public class GroupsOrderUpdater {
    private final GraphQLQueryExecutor queryExecutor;
    private final String loggedInUserId;

    @Inject
    GroupsOrderUpdater(GraphQLQueryExecutor graphQLQueryExecutor, @LoggedInUserId String loggedInUserId) {
        this.queryExecutor = graphQLQueryExecutor;
        this.loggedInUserId = loggedInUserId;
    }

    private static GroupsOrderUpdater createInstance(InjectorLike injectorLike) {
        return new GroupsOrderUpdater(GraphQLQueryExecutor.getInstance(injectorLike), String_LoggedInUserIdMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * The list order is sent as the new ordering. A fresh random client mutation id tags each
     * request, and the returned future is not kept, so this caller cannot see whether the mutation
     * succeeded.
     */
    final void updateOrder(List<String> list) {
        this.queryExecutor.execute(GraphQLRequest.createMutationRequest(GroupCacheMutations.updateGroupOrdering().setInput(new ViewerUpdateGroupOrderingInputData().setClientMutationId(SafeUUIDGenerator.randomUUID().toString()).setActorId(this.loggedInUserId).setGroupIds(list))));
    }

    /**
     * Builds a new updater each time instead of returning a shared one, capturing the user id
     * logged in at that moment.
     */
    public static GroupsOrderUpdater getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }
}
