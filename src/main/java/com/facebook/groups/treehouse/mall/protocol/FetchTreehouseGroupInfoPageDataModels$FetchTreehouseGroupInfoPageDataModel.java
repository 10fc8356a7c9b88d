/*
 * Holds one group's info page data as an immutable value, filled in one of three ways: from a
 * Builder, by Jackson through the deserializer named in @JsonDeserialize, or from a Parcel.
 * Getters serve the fields to several interfaces, sometimes under other names: name answers both
 * getName and getDescription, description answers getDescription2, and three separate cover-photo
 * fields answer getCoverPhoto2, getTreehouseheaderCoverPhoto and getCoverPhoto. writeToParcel and
 * the Parcel constructor must agree field by field in order and encoding. accept hands each
 * non-null nested model to a GraphQL visitor after the group itself.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLInterfaces$GroupViewerStatus;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupFeed;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingMembers;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingStories;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$ReportedStories;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseMembers;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$VisibilitySentence;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A group as its info page shows it: the group's common data (as the groups store keeps it) plus
 * the moderation counts, events, photos and the settings the viewer may change. Immutable; changes
 * go through the Builder.
 */
@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel implements GroupsCommonDataInterfaces$GroupCommonData, FetchGroupInformationGraphQLInterfaces$GroupViewerStatus, Cloneable {
    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel, so what it rebuilds
     * depends on the Parcel constructor reading fields in exactly the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> CREATOR = new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$1();
    /**
     * Backs both getId and getPrimaryKey, so the primary key is always the group id and is null
     * whenever the id is.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Returned by getName and also by getDescription; the group's description text is kept in the
     * separate description field.
     */
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("delta_hash")
    @Nullable
    final String deltaHash;
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;
    @JsonProperty("url")
    @Nullable
    final String url;
    /**
     * Returned only by getDescription2, never by getDescription.
     */
    @JsonProperty("description")
    @Nullable
    final String description;
    /**
     * Read from "viewer_join_state" and exposed through the interface's getJoinState.
     */
    @JsonProperty("viewer_join_state")
    @Nullable
    final GraphQLGroupJoinState viewerJoinState;
    @JsonProperty("is_viewer_admin")
    final boolean isViewerAdmin;
    @JsonProperty("is_treehouse_enabled")
    final boolean isTreehouseEnabled;
    @JsonProperty("viewer_post_status")
    @Nullable
    final GraphQLGroupPostStatus viewerPostStatus;
    @JsonProperty("viewer_subscription_level")
    @Nullable
    final GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
    @JsonProperty("viewer_push_subscription_level")
    @Nullable
    final GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
    /**
     * Backs both canViewerAddCoverPhoto and shouldShowCoverUpsell, so the two always return the
     * same value.
     */
    @JsonProperty("can_viewer_change_cover_photo")
    final boolean canViewerChangeCoverPhoto;
    @JsonProperty("can_viewer_change_name")
    final boolean canViewerChangeName;
    @JsonProperty("join_approval_setting")
    @Nullable
    final GraphQLGroupJoinApprovalSetting joinApprovalSetting;
    @JsonProperty("post_permission_setting")
    @Nullable
    final GraphQLGroupPostPermissionSetting postPermissionSetting;
    /**
     * Exposed as isPostApprovalRequired.
     */
    @JsonProperty("requires_post_approval")
    final boolean requiresPostApproval;
    @JsonProperty("should_show_notif_settings_transition_nux")
    final boolean shouldShowNotifSettingsTransitionNux;
    @JsonProperty("group_feed")
    @Nullable
    final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel groupFeed;
    /**
     * One of three cover-photo fields, each read from its own JSON key. This one answers
     * getCoverPhoto2, treehouseheaderCoverPhoto answers getTreehouseheaderCoverPhoto, and
     * settingsRowCoverPhoto answers getCoverPhoto, so setting one leaves the other two as they
     * were.
     */
    @JsonProperty("group_item_cover_photo")
    @Nullable
    final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel groupItemCoverPhoto;
    @JsonProperty("visibility_sentence")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel visibilitySentence;
    @JsonProperty("treehouseheader_cover_photo")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel treehouseheaderCoverPhoto;
    @JsonProperty("treehouse_members")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel treehouseMembers;
    /**
     * The header's pending-stories model, exposed by getPendingStories. groupPendingStories
     * further down is a distinct field of this class's own nested type, read from
     * "group_pending_stories" and exposed by getGroupPendingStories. The same split holds for
     * pending members and reported stories.
     */
    @JsonProperty("pending_stories")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel pendingStories;
    @JsonProperty("pending_members")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel pendingMembers;
    @JsonProperty("reported_stories")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel reportedStories;
    @JsonProperty("possible_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @JsonProperty("possible_push_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @JsonProperty("settings_row_cover_photo")
    @Nullable
    final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
    @JsonProperty("last_view_time")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel lastViewTime;
    @JsonProperty("photo_for_launcher_shortcut")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel photoForLauncherShortcut;
    @JsonProperty("parent_group")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel parentGroup;
    /**
     * Typed by the mall-info events model, just as groupMediaset is typed by the mall-info photos
     * model; their getters return these concrete types, not interfaces.
     */
    @JsonProperty("group_events")
    @Nullable
    final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel groupEvents;
    @JsonProperty("group_mediaset")
    @Nullable
    final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset;
    @JsonProperty("group_pending_stories")
    @Nullable
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel groupPendingStories;
    @JsonProperty("group_pending_members")
    @Nullable
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel groupPendingMembers;
    @JsonProperty("group_reported_stories")
    @Nullable
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel groupReportedStories;
    @JsonProperty("possible_visibility_settings")
    @Nullable
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel possibleVisibilitySettings;
    @JsonProperty("possible_post_permission_settings")
    @Nullable
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel possiblePostPermissionSettings;
    @JsonProperty("possible_join_approval_settings")
    @Nullable
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel possibleJoinApprovalSettings;

    /**
     * Gives same-package code access to the private Parcel constructor; the byte argument is never
     * read and only keeps this signature apart from the private one.
     */
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Same pattern for the Builder: code in this package builds through here, and the byte
     * argument is never read.
     */
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder builder, byte b) {
        this(builder);
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel() {
        // Jackson fills the fields after this; everything starts empty.
        this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder());
    }

    /**
     * Copies each builder field by reference, so nested models are shared with the builder, while
     * later reassignments of builder fields do not reach this model. A new field must be added
     * here, in the Parcel constructor, in writeToParcel and, if it is a model, in accept.
     */
    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.deltaHash = builder.deltaHash;
        this.visibility = builder.visibility;
        this.url = builder.url;
        this.description = builder.description;
        this.viewerJoinState = builder.viewerJoinState;
        this.isViewerAdmin = builder.isViewerAdmin;
        this.isTreehouseEnabled = builder.isTreehouseEnabled;
        this.viewerPostStatus = builder.viewerPostStatus;
        this.viewerSubscriptionLevel = builder.viewerSubscriptionLevel;
        this.viewerPushSubscriptionLevel = builder.viewerPushSubscriptionLevel;
        this.canViewerChangeCoverPhoto = builder.canViewerChangeCoverPhoto;
        this.canViewerChangeName = builder.canViewerChangeName;
        this.joinApprovalSetting = builder.joinApprovalSetting;
        this.postPermissionSetting = builder.postPermissionSetting;
        this.requiresPostApproval = builder.requiresPostApproval;
        this.shouldShowNotifSettingsTransitionNux = builder.shouldShowNotifSettingsTransitionNux;
        this.groupFeed = builder.groupFeed;
        this.groupItemCoverPhoto = builder.groupItemCoverPhoto;
        this.visibilitySentence = builder.visibilitySentence;
        this.treehouseheaderCoverPhoto = builder.treehouseheaderCoverPhoto;
        this.treehouseMembers = builder.treehouseMembers;
        this.pendingStories = builder.pendingStories;
        this.pendingMembers = builder.pendingMembers;
        this.reportedStories = builder.reportedStories;
        this.possibleSubscriptionLevels = builder.possibleSubscriptionLevels;
        this.possiblePushSubscriptionLevels = builder.possiblePushSubscriptionLevels;
        this.settingsRowCoverPhoto = builder.settingsRowCoverPhoto;
        this.lastViewTime = builder.lastViewTime;
        this.photoForLauncherShortcut = builder.photoForLauncherShortcut;
        this.parentGroup = builder.parentGroup;
        this.groupEvents = builder.groupEvents;
        this.groupMediaset = builder.groupMediaset;
        this.groupPendingStories = builder.groupPendingStories;
        this.groupPendingMembers = builder.groupPendingMembers;
        this.groupReportedStories = builder.groupReportedStories;
        this.possibleVisibilitySettings = builder.possibleVisibilitySettings;
        this.possiblePostPermissionSettings = builder.possiblePostPermissionSettings;
        this.possibleJoinApprovalSettings = builder.possibleJoinApprovalSettings;
    }

    /**
     * Strings, enums and nested models that were written as null read back as null, so a partly
     * filled model survives the round trip unchanged.
     */
    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel(Parcel parcel) {
        // Read in the order writeToParcel writes.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.deltaHash = parcel.readString();
        // Each cast must match the type that writeToParcel wrote at the same position; a shifted
        // order shows up here as a ClassCastException or as values landing in the wrong fields.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
        this.url = parcel.readString();
        this.description = parcel.readString();
        this.viewerJoinState = (GraphQLGroupJoinState) parcel.readSerializable();
        // Only a byte of exactly 1 reads as true; writeToParcel writes 1 or 0.
        this.isViewerAdmin = parcel.readByte() == 1;
        this.isTreehouseEnabled = parcel.readByte() == 1;
        this.viewerPostStatus = (GraphQLGroupPostStatus) parcel.readSerializable();
        this.viewerSubscriptionLevel = (GraphQLGroupSubscriptionLevel) parcel.readSerializable();
        this.viewerPushSubscriptionLevel = (GraphQLGroupPushSubscriptionLevel) parcel.readSerializable();
        this.canViewerChangeCoverPhoto = parcel.readByte() == 1;
        this.canViewerChangeName = parcel.readByte() == 1;
        this.joinApprovalSetting = (GraphQLGroupJoinApprovalSetting) parcel.readSerializable();
        this.postPermissionSetting = (GraphQLGroupPostPermissionSetting) parcel.readSerializable();
        this.requiresPostApproval = parcel.readByte() == 1;
        this.shouldShowNotifSettingsTransitionNux = parcel.readByte() == 1;
        // Each nested model is read with its own class's loader, so the app class named in the
        // parcel can be resolved when its creator is looked up.
        this.groupFeed = (GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel) parcel.readParcelable(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel.class.getClassLoader());
        this.groupItemCoverPhoto = (GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel) parcel.readParcelable(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel.class.getClassLoader());
        this.visibilitySentence = (TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel) parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel.class.getClassLoader());
        this.treehouseheaderCoverPhoto = (TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel) parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class.getClassLoader());
        this.treehouseMembers = (TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel) parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel.class.getClassLoader());
        this.pendingStories = (TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel) parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel.class.getClassLoader());
        this.pendingMembers = (TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel) parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel.class.getClassLoader());
        this.reportedStories = (TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel) parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel.class.getClassLoader());
        this.possibleSubscriptionLevels = (GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel.class.getClassLoader());
        this.possiblePushSubscriptionLevels = (GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel.class.getClassLoader());
        this.settingsRowCoverPhoto = (GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel.class.getClassLoader());
        this.lastViewTime = (GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel.class.getClassLoader());
        this.photoForLauncherShortcut = (GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel.class.getClassLoader());
        this.parentGroup = (GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel.class.getClassLoader());
        this.groupEvents = (FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel) parcel.readParcelable(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel.class.getClassLoader());
        this.groupMediaset = (FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel) parcel.readParcelable(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class.getClassLoader());
        this.groupPendingStories = (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel) parcel.readParcelable(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel.class.getClassLoader());
        this.groupPendingMembers = (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel) parcel.readParcelable(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel.class.getClassLoader());
        this.groupReportedStories = (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel) parcel.readParcelable(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel.class.getClassLoader());
        this.possibleVisibilitySettings = (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel) parcel.readParcelable(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel.class.getClassLoader());
        this.possiblePostPermissionSettings = (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel) parcel.readParcelable(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel.class.getClassLoader());
        this.possibleJoinApprovalSettings = (FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel) parcel.readParcelable(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel.class.getClassLoader());
    }

    /**
     * Returns 0, so no file descriptors or other special objects are flagged among the parcel
     * contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here is the contract with the Parcel constructor. Strings, enums written as
        // serializables and booleans written as bytes come first, then the nested models, each at
        // the position where it is read.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(deltaHash);
        parcel.writeSerializable(visibility);
        parcel.writeString(url);
        parcel.writeString(description);
        parcel.writeSerializable(viewerJoinState);
        // true is written as 1 and false as 0, matching the "== 1" test on read.
        parcel.writeByte((byte) (isViewerAdmin ? 1 : 0));
        parcel.writeByte((byte) (isTreehouseEnabled ? 1 : 0));
        parcel.writeSerializable(viewerPostStatus);
        parcel.writeSerializable(viewerSubscriptionLevel);
        parcel.writeSerializable(viewerPushSubscriptionLevel);
        parcel.writeByte((byte) (canViewerChangeCoverPhoto ? 1 : 0));
        parcel.writeByte((byte) (canViewerChangeName ? 1 : 0));
        parcel.writeSerializable(joinApprovalSetting);
        parcel.writeSerializable(postPermissionSetting);
        parcel.writeByte((byte) (requiresPostApproval ? 1 : 0));
        parcel.writeByte((byte) (shouldShowNotifSettingsTransitionNux ? 1 : 0));
        // Passing flags on lets each nested model see the same write flags as this one; a null
        // model is written as a null marker that reads back as null.
        parcel.writeParcelable(groupFeed, flags);
        parcel.writeParcelable(groupItemCoverPhoto, flags);
        parcel.writeParcelable(visibilitySentence, flags);
        parcel.writeParcelable(treehouseheaderCoverPhoto, flags);
        parcel.writeParcelable(treehouseMembers, flags);
        parcel.writeParcelable(pendingStories, flags);
        parcel.writeParcelable(pendingMembers, flags);
        parcel.writeParcelable(reportedStories, flags);
        parcel.writeParcelable(possibleSubscriptionLevels, flags);
        parcel.writeParcelable(possiblePushSubscriptionLevels, flags);
        parcel.writeParcelable(settingsRowCoverPhoto, flags);
        parcel.writeParcelable(lastViewTime, flags);
        parcel.writeParcelable(photoForLauncherShortcut, flags);
        parcel.writeParcelable(parentGroup, flags);
        parcel.writeParcelable(groupEvents, flags);
        parcel.writeParcelable(groupMediaset, flags);
        parcel.writeParcelable(groupPendingStories, flags);
        parcel.writeParcelable(groupPendingMembers, flags);
        parcel.writeParcelable(groupReportedStories, flags);
        parcel.writeParcelable(possibleVisibilitySettings, flags);
        parcel.writeParcelable(possiblePostPermissionSettings, flags);
        parcel.writeParcelable(possibleJoinApprovalSettings, flags);
    }

    @Override
    @Nullable
    public final String getId() {
        return id;
    }

    @Override
    @Nullable
    public final String getName() {
        return name;
    }

    @Override
    @Nullable
    public final GraphQLGroupVisibility getVisibility() {
        return visibility;
    }

    /**
     * The fragment interfaces read the group's name under getDescription, as the settings row
     * models do; the description itself is getDescription2.
     */
    @Override
    @Nullable
    public final String getDescription() {
        return name;
    }

    @Override
    @Nullable
    public final String getDescription2() {
        return description;
    }

    @Override
    @Nullable
    public final String getUrl() {
        return url;
    }

    /**
     * The interface's getJoinState is backed here by the field read from "viewer_join_state".
     */
    @Override
    @Nullable
    public final GraphQLGroupJoinState getJoinState() {
        return viewerJoinState;
    }

    @Override
    @Nullable
    public final GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut getPhotoForLauncherShortcut() {
        return photoForLauncherShortcut;
    }

    /**
     * The grid-item cover photo, read from "group_item_cover_photo"; getCoverPhoto returns the
     * settings-row one from a different key, and the two may differ.
     */
    @Override
    @Nullable
    public final GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto getCoverPhoto2() {
        return groupItemCoverPhoto;
    }

    @Override
    @Nullable
    public final GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupFeed getGroupFeed() {
        return groupFeed;
    }

    @Override
    public final boolean isTreehouseEnabled() {
        return isTreehouseEnabled;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$ReportedStories getReportedStories() {
        return reportedStories;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingMembers getPendingMembers() {
        return pendingMembers;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingStories getPendingStories() {
        return pendingStories;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseMembers getTreehouseMembers() {
        return treehouseMembers;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto getTreehouseheaderCoverPhoto() {
        return treehouseheaderCoverPhoto;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$VisibilitySentence getVisibilitySentence() {
        return visibilitySentence;
    }

    /**
     * Returns settingsRowCoverPhoto, not the groupItemCoverPhoto that getCoverPhoto2 returns.
     */
    @Override
    @Nullable
    public final GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto getCoverPhoto() {
        return settingsRowCoverPhoto;
    }

    /**
     * Reads "viewer_subscription_level". getPushSubscriptionLevel reads the separate push level,
     * and each level has its own model of possible levels.
     */
    @Override
    @Nullable
    public final GraphQLGroupSubscriptionLevel getSubscriptionLevel() {
        return viewerSubscriptionLevel;
    }

    @Override
    @Nullable
    public final GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel() {
        return viewerPushSubscriptionLevel;
    }

    @Override
    @Nullable
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels getPossiblePushSubscriptionLevels() {
        return possiblePushSubscriptionLevels;
    }

    @Override
    @Nullable
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels getPossibleSubscriptionLevels() {
        return possibleSubscriptionLevels;
    }

    @Override
    public final boolean isViewerAdmin() {
        return isViewerAdmin;
    }

    /**
     * Whether the viewer may add or change the group's cover photo.
     */
    public final boolean canViewerAddCoverPhoto() {
        return canViewerChangeCoverPhoto;
    }

    /**
     * Backed by "requires_post_approval".
     */
    public final boolean isPostApprovalRequired() {
        return requiresPostApproval;
    }

    @Nullable
    public final GraphQLGroupJoinApprovalSetting getJoinApprovalSetting() {
        return joinApprovalSetting;
    }

    @Nullable
    public final GraphQLGroupPostPermissionSetting getPostPermissionSetting() {
        return postPermissionSetting;
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel getParentGroup() {
        return parentGroup;
    }

    @Nullable
    public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel getGroupEvents() {
        return groupEvents;
    }

    @Nullable
    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel getGroupMediaset() {
        return groupMediaset;
    }

    @Nullable
    public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel getGroupPendingStories() {
        return groupPendingStories;
    }

    @Nullable
    public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel getGroupPendingMembers() {
        return groupPendingMembers;
    }

    @Nullable
    public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel getGroupReportedStories() {
        return groupReportedStories;
    }

    @Nullable
    public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel getPossibleVisibilitySettings() {
        return possibleVisibilitySettings;
    }

    @Nullable
    public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel getPossiblePostPermissionSettings() {
        return possiblePostPermissionSettings;
    }

    @Nullable
    public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel getPossibleJoinApprovalSettings() {
        return possibleJoinApprovalSettings;
    }

    /**
     * The header invites a viewer to add a cover photo only when the viewer may set one.
     */
    @Override
    public final boolean shouldShowCoverUpsell() {
        return canViewerChangeCoverPhoto;
    }

    /**
     * Returns the same field as getId, so a model without an id has a null primary key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return id;
    }

    /**
     * Returns the deserializer's static map, which is the same instance for every model, so a
     * change made through one model would show for all of them.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always returns Group, whatever the field values.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    /**
     * visit(this) runs before any nested model, so a visitor sees the group first, and a false
     * return skips every nested model. Strings, enums and booleans are never visited, and a new
     * model field needs its own null-checked call here.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Nested models are visited in field order when the visitor descends; null ones are skipped.
        if (visitor.visit(this)) {
            if (groupFeed != null) {
                groupFeed.accept(visitor);
            }
            if (groupItemCoverPhoto != null) {
                groupItemCoverPhoto.accept(visitor);
            }
            if (visibilitySentence != null) {
                visibilitySentence.accept(visitor);
            }
            if (treehouseheaderCoverPhoto != null) {
                treehouseheaderCoverPhoto.accept(visitor);
            }
            if (treehouseMembers != null) {
                treehouseMembers.accept(visitor);
            }
            if (pendingStories != null) {
                pendingStories.accept(visitor);
            }
            if (pendingMembers != null) {
                pendingMembers.accept(visitor);
            }
            if (reportedStories != null) {
                reportedStories.accept(visitor);
            }
            if (possibleSubscriptionLevels != null) {
                possibleSubscriptionLevels.accept(visitor);
            }
            if (possiblePushSubscriptionLevels != null) {
                possiblePushSubscriptionLevels.accept(visitor);
            }
            if (settingsRowCoverPhoto != null) {
                settingsRowCoverPhoto.accept(visitor);
            }
            if (lastViewTime != null) {
                lastViewTime.accept(visitor);
            }
            if (photoForLauncherShortcut != null) {
                photoForLauncherShortcut.accept(visitor);
            }
            if (parentGroup != null) {
                parentGroup.accept(visitor);
            }
            if (groupEvents != null) {
                groupEvents.accept(visitor);
            }
            if (groupMediaset != null) {
                groupMediaset.accept(visitor);
            }
            if (groupPendingStories != null) {
                groupPendingStories.accept(visitor);
            }
            if (groupPendingMembers != null) {
                groupPendingMembers.accept(visitor);
            }
            if (groupReportedStories != null) {
                groupReportedStories.accept(visitor);
            }
            if (possibleVisibilitySettings != null) {
                possibleVisibilitySettings.accept(visitor);
            }
            if (possiblePostPermissionSettings != null) {
                possiblePostPermissionSettings.accept(visitor);
            }
            if (possibleJoinApprovalSettings != null) {
                possibleJoinApprovalSettings.accept(visitor);
            }
        }
    }

    /**
     * Returns Object, so callers cast the copy back to this class; the final fields keep their
     * values in the copy.
     */
    @Override
    public final Object clone() {
        try {
            // Shallow: nested models are shared with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Never reached: the class implements Cloneable, so Object.clone does not throw here,
            // and the AssertionError marks that case as impossible.
            throw new AssertionError(e);
        }
    }
}
