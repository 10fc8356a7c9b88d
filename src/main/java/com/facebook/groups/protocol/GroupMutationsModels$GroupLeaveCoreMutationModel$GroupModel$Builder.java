/*
 * Plain public fields with no methods or checks.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;

/**
 * The field values that a new GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel is made from.
 */
public class GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel$Builder {
    /**
     * Both fields start null until a caller sets them.
     */
    public String id;
    public GraphQLGroupJoinState viewerJoinState;
}
