/*
 * Mutable holder for the nullable photo model used when building a PhotoForLauncherShortcutModel.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$Builder {
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel photo;
}
