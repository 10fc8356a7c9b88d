package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One page of story reaction units: a nullable cursor plus edges.
 */
public interface FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getStoryReactionUnitsCursor();

    /**
     * The edge list is never null; when there are no units it is empty.
     */
    @Nonnull
    ImmutableList<? extends FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits$Edges> getStoryReactionUnitsEdges();
}
