/*
 * Holds the field values for a new FetchTimelinePivotToastMutualFriendIdsModel; both public fields
 * start null until set.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel is made from.
 */
public class TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel$Builder {
    /**
     * Matches the model field that JSON reads from "__type__".
     */
    public GraphQLObjectType graphqlObjectType;
    public TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel mutualFriends;
}
