/*
 * Mutable holder for one nullable title; the model copies it as is, so an unset title stays null.
 */
package com.facebook.friends.protocol;

import javax.annotation.Nullable;

public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$Builder {
    @Nullable
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel title;
}
