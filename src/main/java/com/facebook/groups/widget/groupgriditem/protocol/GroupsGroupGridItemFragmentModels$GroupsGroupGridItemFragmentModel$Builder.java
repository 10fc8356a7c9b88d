/*
 * Mutable holder for the four values a grid item model is built from: id, name, feed model and
 * cover photo model, any of which may stay null.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import javax.annotation.Nullable;

public final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$Builder {
    @Nullable
    public String id;
    @Nullable
    public String name;
    @Nullable
    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel groupFeed;
    @Nullable
    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel groupItemCoverPhoto;
}
