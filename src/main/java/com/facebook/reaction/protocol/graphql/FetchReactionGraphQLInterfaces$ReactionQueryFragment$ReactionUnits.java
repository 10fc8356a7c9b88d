/*
 * Declares one page of reaction units as a parcelable, visitable view whose getters return the
 * edge models and a name, either of which may be null.
 */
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
    /**
     * Edges are typed as the concrete generated edge model rather than an interface.
     */
    @Nullable
    ImmutableList<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel> getEdges();

    @Nullable
    String getName();
}
