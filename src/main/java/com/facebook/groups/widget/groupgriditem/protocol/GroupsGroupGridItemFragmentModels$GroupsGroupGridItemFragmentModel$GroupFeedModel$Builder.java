/*
 * Mutable builder for the group feed model: start empty or copy an existing model with fromModel,
 * change the count with the chaining setter, then call build, which copies the int into a new
 * model.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

public final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder {
    /**
     * Stays 0 unless set, so build() on a fresh builder gives a model whose getTotalCount returns
     * 0.
     */
    public int unseenCount;

    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder() {
    }

    public static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder fromModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel model) {
        GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder builder = new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder();
        // Reads the model's package-private field directly, so a null model throws
        // NullPointerException here.
        builder.unseenCount = model.unseenCount;
        return builder;
    }

    public final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder setUnseenCount(int unseenCount) {
        this.unseenCount = unseenCount;
        return this;
    }

    public final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel build() {
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel(this, (byte) 0);
    }
}
