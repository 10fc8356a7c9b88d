/*
 * Mutable holder for a suggester's single value, a name string that stays null until assigned.
 */
package com.facebook.friends.protocol;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel$Builder {
    public String name;
}
