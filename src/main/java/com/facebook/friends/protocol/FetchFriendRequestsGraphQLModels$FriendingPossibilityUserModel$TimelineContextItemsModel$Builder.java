/*
 * Mutable holder for the nodes list; the model turns a null list into an empty ImmutableList.
 */
package com.facebook.friends.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$Builder {
    @Nullable
    public ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel> nodes;
}
