package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One page of reaction units: a nullable cursor plus edges.
 */
public interface FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getReactionUnitsCursor();

    /**
     * The edge list is never null; an empty page yields an empty list.
     */
    @Nonnull
    ImmutableList<? extends FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits$Edges> getReactionUnitsEdges();
}
