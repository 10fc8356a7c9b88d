/*
 * Mutable holder for the subscription data model's fields: id, name, the viewer's two levels and
 * the two possible-level lists. No field has an initializer, so each starts null and stays null
 * unless a caller sets it.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;

import javax.annotation.Nullable;

public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$Builder {
    @Nullable
    public String id;
    @Nullable
    public String name;
    @Nullable
    public GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
    @Nullable
    public GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @Nullable
    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
}
