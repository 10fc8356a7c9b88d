/*
 * Collects values for the fields of a Treehouse group header model: name, description, two cover
 * photo shapes, visibility and its sentence, posting permission, count wrappers, and subscription
 * and push-subscription levels. Every field is public and assigned directly, with no setters or
 * validation. All reference fields are annotated @Nullable and start as null, so whatever reads a
 * builder must cope with any of them being absent.
 */
package com.facebook.groups.widget.header.protocol;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel;

import javax.annotation.Nullable;

public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$Builder {
    @Nullable
    public String groupDescription;
    @Nullable
    public String groupName;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel treehouseCoverPhoto;
    /**
     * Cover photo in the group-settings-row model's shape, kept next to treehouseCoverPhoto;
     * either may be set or left null on its own.
     */
    @Nullable
    public GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsCoverPhoto;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel visibilitySentence;
    @Nullable
    public GraphQLGroupVisibility visibility;
    /**
     * The only primitive field, so it cannot express absence: a builder that never sets it reads
     * as false, not as unknown.
     */
    public boolean viewerCanPost;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel members;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel pendingStories;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel pendingMembers;
    @Nullable
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel reportedStories;
    /**
     * Allowed subscription levels, kept apart from the chosen subscriptionLevel; nothing here
     * checks that the chosen level is one of them.
     */
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @Nullable
    public GraphQLGroupSubscriptionLevel subscriptionLevel;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @Nullable
    public GraphQLGroupPushSubscriptionLevel pushSubscriptionLevel;

    /**
     * Takes no arguments and assigns nothing, so a new builder holds nulls and false until its
     * caller fills the fields in.
     */
    public TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$Builder() {
    }
}
