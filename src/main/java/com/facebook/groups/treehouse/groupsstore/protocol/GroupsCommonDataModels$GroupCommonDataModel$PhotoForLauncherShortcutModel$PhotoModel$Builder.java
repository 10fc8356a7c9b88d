/*
 * Mutable holder whose id and image PhotoModel's Builder constructor copies into the model's final
 * fields; both may stay null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$Builder {
    @Nullable
    public String id;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel image;
}
