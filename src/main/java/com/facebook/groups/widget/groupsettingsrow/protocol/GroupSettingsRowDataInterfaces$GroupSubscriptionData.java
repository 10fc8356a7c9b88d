/*
 * Parcelable, persistable model of a node's name, description and two kinds of subscription: the
 * current level of each and the list of allowed levels for each. The settings row model extends it
 * and adds a cover photo.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSubscriptionData extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    /**
     * Nullable, as is every getter declared here.
     */
    @Nullable
    String getName();

    @Nullable
    String getDescription();

    /**
     * Current general level, which should be matched against the edges of the list from
     * getPossibleSubscriptionLevels.
     */
    @Nullable
    GraphQLGroupSubscriptionLevel getSubscriptionLevel();

    /**
     * Current push level, paired with the options from getPossiblePushSubscriptionLevels.
     */
    @Nullable
    GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel();

    /**
     * Null when the options are absent; otherwise its edge list is never null.
     */
    @Nullable
    GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels getPossiblePushSubscriptionLevels();

    @Nullable
    GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels getPossibleSubscriptionLevels();
}
