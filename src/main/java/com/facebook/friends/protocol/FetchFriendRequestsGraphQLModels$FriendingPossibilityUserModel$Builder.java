/*
 * Mutable holder for the six user fields. The model's Builder constructor copies each field as is,
 * with no null defaults, so any field left unset stays null in the model.
 */
package com.facebook.friends.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

import javax.annotation.Nullable;

public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$Builder {
    @Nullable
    public String id;
    @Nullable
    public String name;
    @Nullable
    public GraphQLFriendshipStatus friendshipStatus;
    @Nullable
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel profilePicture;
    @Nullable
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel mutualFriends;
    @Nullable
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel timelineContextItems;
}
