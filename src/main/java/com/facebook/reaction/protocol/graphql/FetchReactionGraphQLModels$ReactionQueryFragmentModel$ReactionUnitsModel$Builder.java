/*
 * Carries a list of unit edges and a session id for the reaction-units model. Both fields are
 * public and default to null.
 */
package com.facebook.reaction.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$Builder {
    /**
     * Unset, this stays null rather than an empty list.
     */
    public ImmutableList<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel> edges;
    public String sessionId;
}
