/*
 * Public mutable fields with no methods. The two booleans default to false, so an unset flag looks
 * the same as false; the two enum fields default to null.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupViewerStatusModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupViewerStatusModel$Builder {
    public boolean isViewerAdmin;
    public boolean shouldShowNotifSettingsTransitionNux;
    public GraphQLGroupJoinState viewerJoinState;
    public GraphQLGroupPostStatus viewerPostStatus;
}
