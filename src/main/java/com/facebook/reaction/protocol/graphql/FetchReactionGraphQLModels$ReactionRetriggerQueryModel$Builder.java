/*
 * Holds the object type and story reaction units for a retrigger-query model. Both fields are
 * public and null until set.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionRetriggerQueryModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionRetriggerQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel storyReactionUnits;
}
