/*
 * Mutable twin of the header model: every field of the model has a public field here with the same
 * name and type. from() copies a model's fields in, the caller changes what it needs through the
 * one setter or the public fields, and build() hands the builder to the model's constructor, which
 * copies each field back out. A fresh builder has every reference null and both flags false, which
 * is also where the model's no-argument constructor starts before Jackson fills it. The builder
 * holds no reference to the model it was copied from.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel;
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
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel;
import javax.annotation.Nullable;

/**
 * Mutable holder of the header model's fields; from() copies a model so one field can be changed.
 */
public final class FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder {
    /**
     * Fields are public so the model's constructor and callers can read and assign them directly;
     * only viewerJoinState also has a setter.
     */
    @Nullable
    public String id;
    @Nullable
    public String name;
    @Nullable
    public String deltaHash;
    @Nullable
    public GraphQLGroupVisibility visibility;
    @Nullable
    public String url;
    @Nullable
    public String description;
    @Nullable
    public GraphQLGroupJoinState viewerJoinState;
    /**
     * Primitive flags default to false, so an untouched builder yields a model whose viewer is not
     * an admin and whose treehouse flag is off.
     */
    public boolean isViewerAdmin;
    public boolean isTreehouseEnabled;
    @Nullable
    public GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
    /**
     * The viewer's current levels sit here; the possible levels are separate nested models further
     * down.
     */
    @Nullable
    public GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
    /**
     * Nested models are held by reference and end up shared with the model they were copied from
     * or built into.
     */
    @Nullable
    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel groupFeed;
    @Nullable
    public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel groupItemCoverPhoto;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel visibilitySentence;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel treehouseheaderCoverPhoto;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel treehouseMembers;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel pendingStories;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel pendingMembers;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel reportedStories;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @Nullable
    public GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
    /**
     * lastViewTime, photoForLauncherShortcut and parentGroup belong to the groups store's common
     * data and pass through unchanged.
     */
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel lastViewTime;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel photoForLauncherShortcut;
    @Nullable
    public GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel parentGroup;
    @Nullable
    public GraphQLGroupPostStatus viewerPostStatus;
    @Nullable
    public MembersBarDataModels$MembersBarDataModel groupMembers;
    /**
     * viewerPostStatus, groupMembers and pinnedPosts are the header query's own fields beyond the
     * common group data.
     */
    @Nullable
    public FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel pinnedPosts;

    /**
     * Copies every field of the model; nested models are shared, not copied.
     */
    public static FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder from(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel model) {
        // Every call makes a new builder, so edits to it never reach the source model, whose
        // fields are final.
        FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder builder = new FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder();
        builder.id = model.id;
        builder.name = model.name;
        builder.deltaHash = model.deltaHash;
        builder.visibility = model.visibility;
        builder.url = model.url;
        builder.description = model.description;
        builder.viewerJoinState = model.viewerJoinState;
        // Booleans are copied by value, unlike the nested models.
        builder.isViewerAdmin = model.isViewerAdmin;
        builder.isTreehouseEnabled = model.isTreehouseEnabled;
        builder.viewerSubscriptionLevel = model.viewerSubscriptionLevel;
        builder.viewerPushSubscriptionLevel = model.viewerPushSubscriptionLevel;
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
        builder.viewerPostStatus = model.viewerPostStatus;
        builder.groupMembers = model.groupMembers;
        // A field added to the model must be copied here and in the model's builder constructor,
        // or a from() then build() round trip drops it.
        builder.pinnedPosts = model.pinnedPosts;
        return builder;
    }

    /**
     * Returns the builder for chaining; null is accepted and kept as is.
     */
    public final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder setViewerJoinState(@Nullable GraphQLGroupJoinState viewerJoinState) {
        this.viewerJoinState = viewerJoinState;
        return this;
    }

    /**
     * Each call makes a new model from the current field values, so one builder can produce
     * several models; later edits to the builder do not reach models already built.
     */
    public final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel build() {
        return new FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel(this);
    }
}
