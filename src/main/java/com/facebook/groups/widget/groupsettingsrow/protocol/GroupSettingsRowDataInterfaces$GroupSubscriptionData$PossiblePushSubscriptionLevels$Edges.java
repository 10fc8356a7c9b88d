/*
 * One edge of the push subscription options list, pairing an optional id with an optional push
 * subscription level.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels$Edges extends Parcelable, GraphQLVisitableModel {
    /**
     * Nullable, so callers cannot rely on every edge carrying an id.
     */
    @Nullable
    String getId();

    /**
     * Nullable enum, so a missing level must be handled before use.
     */
    @Nullable
    GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel();
}
