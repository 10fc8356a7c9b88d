/*
 * Mutable holder for a single int count, which stays 0 until it is assigned.
 */
package com.facebook.friends.protocol;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel$Builder {
    public int count;
}
