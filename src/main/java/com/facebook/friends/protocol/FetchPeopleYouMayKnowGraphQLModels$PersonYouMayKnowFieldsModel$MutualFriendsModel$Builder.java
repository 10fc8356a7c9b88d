/*
 * Carries the mutual-friends count for a new MutualFriendsModel.
 */
package com.facebook.friends.protocol;

/**
 * The field values that a new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel is made from.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel$Builder {
    /**
     * Starts at 0 until it is assigned.
     */
    public int count;
}
