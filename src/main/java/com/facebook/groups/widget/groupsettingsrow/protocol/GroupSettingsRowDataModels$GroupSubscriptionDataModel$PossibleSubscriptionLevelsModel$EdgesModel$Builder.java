/*
 * Mutable holder whose display name and subscription level the edge model's builder constructor
 * copies into its final fields.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;

import javax.annotation.Nullable;

public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel$Builder {
    @Nullable
    public String displayName;
    @Nullable
    public GraphQLGroupSubscriptionLevel node;
}
