/*
 * Holds an actor's object type, name and profile picture. All three are public, unchecked and null
 * until assigned.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String name;
    public FetchReactionGraphQLModels$ReactionImageFieldsModel profilePicture;
}
