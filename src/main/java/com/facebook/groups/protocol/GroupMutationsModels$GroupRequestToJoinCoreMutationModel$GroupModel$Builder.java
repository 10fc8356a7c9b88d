/*
 * Plain public fields with no methods or checks.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;

/**
 * The field values that a new GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel is made from.
 */
public class GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel$Builder {
    /**
     * Both fields start null until a caller sets them.
     */
    public String id;
    public GraphQLGroupJoinState viewerJoinState;
}
