/*
 * Mutable, public-field builder for GroupCommonDataModel. from copies each of the model's 24
 * fields into a new builder. Callers then change fields through the four chained setters or by
 * assigning the public fields, and build passes the builder to the model's package-visible
 * constructor. Copying is by reference, so nested models and strings in the builder are the same
 * objects the source model holds. Fields left untouched keep Java defaults: null for references,
 * false for isViewerAdmin.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCommonDataModel$Builder {
    @Nullable
    public String deltaHash;
    @Nullable
    public String description;
    @Nullable
    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel groupFeed;
    @Nullable
    public String groupId;
    @Nullable
    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel groupItemCoverPhoto;
    @Nullable
    public String groupName;
    /**
     * Primitive, so a builder not filled by from starts at false rather than null.
     */
    public boolean isViewerAdmin;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel lastViewTime;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel pendingMembers;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel pendingStories;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel photoForLauncherShortcut;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel parentGroup;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel reportedStories;
    @Nullable
    public GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel treehouseMembers;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel treehouseheaderCoverPhoto;
    @Nullable
    public String url;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel visibilitySentence;
    @Nullable
    public GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
    @Nullable
    public GraphQLGroupJoinState viewerJoinState;
    @Nullable
    public GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
    @Nullable
    public GraphQLGroupVisibility visibility;

    /**
     * Each line assigns a reference, so the builder and the source model share nested models and
     * nothing is deep-copied. A null model argument fails at the first field read with a
     * NullPointerException.
     */
    public static GroupsCommonDataModels$GroupCommonDataModel$Builder from(GroupsCommonDataModels$GroupCommonDataModel model) {
        GroupsCommonDataModels$GroupCommonDataModel$Builder builder = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
        // Two fields change names on the way in: the model's id becomes groupId here and its name
        // becomes groupName further down. A new model field needs its own line here, or from
        // leaves it at the builder's default.
        builder.groupId = model.id;
        builder.deltaHash = model.deltaHash;
        builder.visibility = model.visibility;
        builder.url = model.url;
        builder.description = model.description;
        builder.viewerJoinState = model.viewerJoinState;
        builder.groupFeed = model.groupFeed;
        builder.groupItemCoverPhoto = model.groupItemCoverPhoto;
        builder.visibilitySentence = model.visibilitySentence;
        builder.treehouseheaderCoverPhoto = model.treehouseheaderCoverPhoto;
        builder.treehouseMembers = model.treehouseMembers;
        builder.pendingStories = model.pendingStories;
        builder.pendingMembers = model.pendingMembers;
        builder.reportedStories = model.reportedStories;
        builder.possibleSubscriptionLevels = model.possibleSubscriptionLevels;
        builder.possiblePushSubscriptionLevels = model.possiblePushSubscriptionLevels;
        builder.settingsRowCoverPhoto = model.settingsRowCoverPhoto;
        builder.lastViewTime = model.lastViewTime;
        builder.photoForLauncherShortcut = model.photoForLauncherShortcut;
        builder.parentGroup = model.parentGroup;
        builder.isViewerAdmin = model.isViewerAdmin;
        builder.groupName = model.name;
        builder.viewerSubscriptionLevel = model.viewerSubscriptionLevel;
        builder.viewerPushSubscriptionLevel = model.viewerPushSubscriptionLevel;
        return builder;
    }

    /**
     * Each setter returns this so calls chain. For example,
     * from(model).setGroupName(newName).setViewerSubscriptionLevel(level).build() keeps the other
     * 22 copied values in the builder and replaces just those two before build.
     */
    public final GroupsCommonDataModels$GroupCommonDataModel$Builder setGroupFeed(@Nullable GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel groupFeed) {
        this.groupFeed = groupFeed;
        return this;
    }

    /**
     * Passing null clears the name; nothing here rejects it.
     */
    public final GroupsCommonDataModels$GroupCommonDataModel$Builder setGroupName(@Nullable String groupName) {
        this.groupName = groupName;
        return this;
    }

    public final GroupsCommonDataModels$GroupCommonDataModel$Builder setViewerSubscriptionLevel(@Nullable GraphQLGroupSubscriptionLevel viewerSubscriptionLevel) {
        this.viewerSubscriptionLevel = viewerSubscriptionLevel;
        return this;
    }

    public final GroupsCommonDataModels$GroupCommonDataModel$Builder setViewerPushSubscriptionLevel(@Nullable GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel) {
        this.viewerPushSubscriptionLevel = viewerPushSubscriptionLevel;
        return this;
    }

    /**
     * Passes this builder with a zero byte to the model's package-visible constructor. The builder
     * is not reset, so calling build again after more setters starts from the values already set.
     */
    public final GroupsCommonDataModels$GroupCommonDataModel build() {
        return new GroupsCommonDataModels$GroupCommonDataModel(this, (byte) 0);
    }
}
