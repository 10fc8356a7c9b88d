/*
 * Plain holder for one last-view time, zero until a caller assigns it.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

public final class GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel$Builder {
    public long lastViewTime;
}
