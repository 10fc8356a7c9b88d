/*
 * Holds the nested reaction-units value of a query fragment; it is null until a caller assigns it.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionQueryFragmentModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionQueryFragmentModel$Builder {
    public FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel reactionUnits;
}
