/*
 * Wraps one story fragment as a unit edge's node; it is null until assigned.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel$Builder {
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel node;
}
