/*
 * Mutable holder for the values of one group settings row: cover photo, id, name, current group
 * and push subscription levels, and the levels each may take. Fields are public and unchecked, so
 * any of them may stay null.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;

import javax.annotation.Nullable;

public final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$Builder {
    @Nullable
    public GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
    @Nullable
    public String id;
    @Nullable
    public String name;
    @Nullable
    public GraphQLGroupSubscriptionLevel subscriptionLevel;
    @Nullable
    public GraphQLGroupPushSubscriptionLevel pushSubscriptionLevel;
    /**
     * Both lists of possible levels use models nested under the subscription data model.
     */
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
}
