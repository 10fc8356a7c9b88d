/*
 * Gathers the values for one group info page model in public fields and passes itself to the model
 * constructor in build(). The usual path is fromModel on an existing model, then a few setter
 * calls or direct field writes, then build(). A builder made with new starts with every object
 * field null and every boolean false instead. Setters and direct writes change the same fields, so
 * whichever write comes last before build() wins. Nothing here is synchronized, so one builder is
 * meant to be filled and built on one thread.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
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

import javax.annotation.Nullable;

/**
 * Mutable builder for the group info page model. All fields are public and every setter returns
 * this, so calls can be chained. Nothing is checked here, so any field may still be null or false
 * when build() runs.
 */
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder {
  /**
   * These two flags have no setter, so on a builder made with new they stay false until a caller
   * assigns them directly.
   */
  public boolean canViewerChangeCoverPhoto;
  public boolean canViewerChangeName;
  /**
   * setJoinApprovalSetting writes only this value, and possibleJoinApprovalSettings keeps the
   * options copied from the source model, so the chosen setting is not checked against those
   * options here.
   */
  @Nullable
  public GraphQLGroupJoinApprovalSetting joinApprovalSetting;
  /**
   * setPostPermissionSetting writes only this field, while requiresPostApproval and
   * possiblePostPermissionSettings each change only through their own setter or a direct write.
   */
  @Nullable
  public GraphQLGroupPostPermissionSetting postPermissionSetting;
  public boolean requiresPostApproval;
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
  /**
   * The header's pendingStories, pendingMembers and reportedStories are separate fields, with
   * different model types, from groupPendingStories, groupPendingMembers and groupReportedStories
   * below. fromModel copies both sets, and no setter touches either.
   */
  @Nullable
  public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel pendingStories;
  @Nullable
  public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel pendingMembers;
  @Nullable
  public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel reportedStories;
  /**
   * setViewerSubscriptionLevel and setViewerPushSubscriptionLevel do not touch these option
   * models, so a level chosen through a setter is not checked against them here.
   */
  @Nullable
  public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
  @Nullable
  public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
  @Nullable
  public GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
  @Nullable
  public GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel lastViewTime;
  @Nullable
  public GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel photoForLauncherShortcut;
  @Nullable
  public GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel parentGroup;
  @Nullable
  public FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel groupEvents;
  @Nullable
  public FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset;
  /**
   * Each of these three holds a model whose only data is an int count, so a null field here is a
   * different state from a model whose count is 0.
   */
  @Nullable
  public FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel groupPendingStories;
  @Nullable
  public FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel groupPendingMembers;
  @Nullable
  public FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel groupReportedStories;
  @Nullable
  public FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel possibleVisibilitySettings;
  @Nullable
  public FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel possiblePostPermissionSettings;
  @Nullable
  public FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel possibleJoinApprovalSettings;
  @Nullable
  public GraphQLGroupJoinState viewerJoinState;
  /**
   * isViewerAdmin, isTreehouseEnabled and shouldShowNotifSettingsTransitionNux have no setter.
   * Changing them on a copied builder means assigning the field directly, and on a new builder
   * they stay false until then.
   */
  public boolean isViewerAdmin;
  public boolean isTreehouseEnabled;
  @Nullable
  public GraphQLGroupPostStatus viewerPostStatus;
  public boolean shouldShowNotifSettingsTransitionNux;
  /**
   * id has no setter, so a model rebuilt from an existing one keeps the same id unless the field
   * is assigned directly. A builder made with new leaves it null.
   */
  @Nullable
  public String id;
  /**
   * fromModel copies deltaHash as it is, so a rebuilt model carries the source's value even after
   * setters change other fields.
   */
  @Nullable
  public String deltaHash;
  /**
   * setVisibility writes only this field, and visibilitySentence and possibleVisibilitySettings
   * keep the values copied from the source model.
   */
  @Nullable
  public GraphQLGroupVisibility visibility;
  @Nullable
  public String url;
  @Nullable
  public String description;
  @Nullable
  public String name;
  @Nullable
  public GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
  @Nullable
  public GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;

  /**
   * Copies every field from an existing model so the caller can change a few and build a new one.
   * Object fields are assigned by reference, so the builder and the source model share the same
   * nested models.
   */
  public static FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder fromModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel model) {
    // The new builder's defaults never show through, because each of the 40 fields is assigned
    // below. A null model throws NullPointerException at the first read.
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder builder = new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder();
    // If a field is added to the model, it must also be copied here. Otherwise a rebuilt model
    // silently falls back to null or false for that field.
    builder.canViewerChangeCoverPhoto = model.canViewerChangeCoverPhoto;
    builder.canViewerChangeName = model.canViewerChangeName;
    builder.joinApprovalSetting = model.joinApprovalSetting;
    builder.postPermissionSetting = model.postPermissionSetting;
    builder.requiresPostApproval = model.requiresPostApproval;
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
    builder.groupEvents = model.groupEvents;
    builder.groupMediaset = model.groupMediaset;
    builder.groupPendingStories = model.groupPendingStories;
    builder.groupPendingMembers = model.groupPendingMembers;
    builder.groupReportedStories = model.groupReportedStories;
    builder.possibleVisibilitySettings = model.possibleVisibilitySettings;
    builder.possiblePostPermissionSettings = model.possiblePostPermissionSettings;
    builder.possibleJoinApprovalSettings = model.possibleJoinApprovalSettings;
    builder.viewerJoinState = model.viewerJoinState;
    builder.isViewerAdmin = model.isViewerAdmin;
    builder.isTreehouseEnabled = model.isTreehouseEnabled;
    builder.viewerPostStatus = model.viewerPostStatus;
    builder.shouldShowNotifSettingsTransitionNux = model.shouldShowNotifSettingsTransitionNux;
    builder.id = model.id;
    builder.deltaHash = model.deltaHash;
    builder.visibility = model.visibility;
    builder.url = model.url;
    builder.description = model.description;
    builder.name = model.name;
    builder.viewerSubscriptionLevel = model.viewerSubscriptionLevel;
    builder.viewerPushSubscriptionLevel = model.viewerPushSubscriptionLevel;
    return builder;
  }

  /**
   * The setters cover only the settings the viewer can edit, such as join approval, post
   * permission, visibility, description, name and the two subscription levels. Any other field has
   * to be assigned directly.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setJoinApprovalSetting(@Nullable GraphQLGroupJoinApprovalSetting graphQLGroupJoinApprovalSetting) {
    // Passing null clears a value copied by fromModel. The returned builder is the same object the
    // caller already holds, not a copy.
    this.joinApprovalSetting = graphQLGroupJoinApprovalSetting;
    return this;
  }

  /**
   * Writing this does not change requiresPostApproval, because each of those two fields is written
   * only by its own setter or a direct assignment.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setPostPermissionSetting(@Nullable GraphQLGroupPostPermissionSetting graphQLGroupPostPermissionSetting) {
    this.postPermissionSetting = graphQLGroupPostPermissionSetting;
    return this;
  }

  /**
   * This is a primitive, so it cannot be cleared to null. Passing false is the only way to unset
   * it.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setRequiresPostApproval(boolean requiresPostApproval) {
    this.requiresPostApproval = requiresPostApproval;
    return this;
  }

  /**
   * Passing null leaves visibility unset in the built model, and no other field is adjusted to
   * match.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setVisibility(@Nullable GraphQLGroupVisibility graphQLGroupVisibility) {
    this.visibility = graphQLGroupVisibility;
    return this;
  }

  /**
   * Any string is accepted here, including an empty one or null, with no trimming or length check.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setDescription(@Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * Like description, the name is stored as given, and the change reaches a model only when
   * build() is called afterwards.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setName(@Nullable String name) {
    this.name = name;
    return this;
  }

  /**
   * The viewer level and the push level are separate fields with separate setters, so changing one
   * leaves the other as it was copied or last set.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setViewerSubscriptionLevel(@Nullable GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel) {
    this.viewerSubscriptionLevel = graphQLGroupSubscriptionLevel;
    return this;
  }

  /**
   * A null argument clears the push level copied by fromModel.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder setViewerPushSubscriptionLevel(@Nullable GraphQLGroupPushSubscriptionLevel graphQLGroupPushSubscriptionLevel) {
    this.viewerPushSubscriptionLevel = graphQLGroupPushSubscriptionLevel;
    return this;
  }

  /**
   * Hands this builder to the model constructor. The byte argument only picks that constructor
   * overload. Later changes to the builder do not affect a model that was already built unless
   * that constructor keeps a reference to the builder.
   */
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel build() {
    // Each call creates a new model from the builder's current fields, so building, changing a
    // field and building again gives two separate model objects.
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel(this, (byte) 0);
  }
}
