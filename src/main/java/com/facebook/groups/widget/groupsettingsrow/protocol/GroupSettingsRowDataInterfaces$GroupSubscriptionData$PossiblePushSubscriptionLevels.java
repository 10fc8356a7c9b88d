/*
 * Wrapper around the push subscription options, exposing them as an immutable list of edges.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

public interface GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels extends Parcelable, GraphQLVisitableModel {
    /**
     * Marked nonnull, so callers may loop without a null check, though the getter that returns
     * this wrapper may still give null.
     */
    @Nonnull
    ImmutableList<? extends GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels$Edges> getEdges();
}
