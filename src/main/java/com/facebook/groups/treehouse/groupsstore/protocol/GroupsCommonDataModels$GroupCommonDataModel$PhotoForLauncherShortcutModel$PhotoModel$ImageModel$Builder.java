/*
 * Mutable holder for the nullable image uri used when building an ImageModel.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel$Builder {
    @Nullable
    public String uri;
}
