/*
 * Mutable holder for the nullable title text, copied unchanged into the model.
 */
package com.facebook.friends.protocol;

import javax.annotation.Nullable;

public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel$Builder {
    @Nullable
    public String text;
}
