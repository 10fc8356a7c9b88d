/*
 * Bare holder with no methods or checks.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new GroupMutationsModels$GroupLeaveCoreMutationModel is made from.
 */
public class GroupMutationsModels$GroupLeaveCoreMutationModel$Builder {
    /**
     * Left null unless a caller sets it.
     */
    public GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel group;
}
