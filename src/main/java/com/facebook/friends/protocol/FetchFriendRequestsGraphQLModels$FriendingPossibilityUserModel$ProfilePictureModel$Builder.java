package com.facebook.friends.protocol;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel$Builder {
    public String uri;
}
