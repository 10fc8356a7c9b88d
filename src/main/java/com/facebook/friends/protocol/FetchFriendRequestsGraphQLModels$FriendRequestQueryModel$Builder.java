/*
 * Mutable holder for one field value before a model is created.
 */
package com.facebook.friends.protocol;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$Builder {
    /**
     * Public and mutable; nothing checks for null.
     */
    public FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel friendingPossibilities;
}
