/*
 * Mutable holder for one friending possibility: seen flag, user node, suggesters, time and
 * tracking string. Unassigned fields keep the Java defaults of false, 0 and null.
 */
package com.facebook.friends.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$Builder {
    public boolean isSeen;
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel node;
    public ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel> suggesters;
    public long time;
    public String tracking;
}
