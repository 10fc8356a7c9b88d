/*
 * Plain public fields only, with no checks.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel is made from.
 */
public class GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel$Builder {
    public String id;
    /**
     * This is a primitive, so it starts false rather than null, unlike id.
     */
    public boolean shouldShowNotifSettingsTransitionNux;
}
