/*
 * Holds the field values for a new TimelinePivotToastUserFieldsModel: two names, an id, a
 * friendship status and a profile picture, each null until assigned.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel is made from.
 */
public class TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$Builder {
    public String firstName;
    public GraphQLFriendshipStatus friendshipStatus;
    public String id;
    public String name;
    public TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel profilePicture;
}
