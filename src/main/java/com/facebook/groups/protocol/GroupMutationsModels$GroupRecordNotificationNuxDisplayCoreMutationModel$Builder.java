/*
 * Bare holder with a public field and no methods or checks.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel is made from.
 */
public class GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$Builder {
    /**
     * Left null until a caller assigns it.
     */
    public GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel group;
}
