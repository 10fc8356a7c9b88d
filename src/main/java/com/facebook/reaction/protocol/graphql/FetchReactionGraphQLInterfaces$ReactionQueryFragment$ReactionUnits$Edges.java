/*
 * Wraps one edge of a session's reaction units; getNode returns the unit itself as a
 * ReactionStoryFragment.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits$Edges extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionStoryFragment getNode();
}
