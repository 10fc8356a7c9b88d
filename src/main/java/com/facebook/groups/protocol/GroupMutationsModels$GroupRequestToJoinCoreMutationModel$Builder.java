/*
 * Bare holder with no methods or checks.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new GroupMutationsModels$GroupRequestToJoinCoreMutationModel is made from.
 */
public class GroupMutationsModels$GroupRequestToJoinCoreMutationModel$Builder {
    /**
     * Stays null until a caller assigns it.
     */
    public GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel group;
}
