/*
 * One edge of the general subscription options list, pairing an optional id with an optional
 * subscription level.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels$Edges extends Parcelable, GraphQLVisitableModel {
    /**
     * Nullable, so callers cannot rely on every edge carrying an id.
     */
    @Nullable
    String getId();

    /**
     * Nullable enum, so a missing level must be handled before use.
     */
    @Nullable
    GraphQLGroupSubscriptionLevel getSubscriptionLevel();
}
