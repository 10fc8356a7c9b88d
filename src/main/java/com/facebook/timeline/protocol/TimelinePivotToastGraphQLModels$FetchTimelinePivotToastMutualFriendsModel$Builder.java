/*
 * Holds the field values for a new FetchTimelinePivotToastMutualFriendsModel; both public fields
 * start null until set.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel is made from.
 */
public class TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel$Builder {
    /**
     * Matches the model field that JSON reads from "__type__".
     */
    public GraphQLObjectType graphqlObjectType;
    public TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel mutualFriends;
}
