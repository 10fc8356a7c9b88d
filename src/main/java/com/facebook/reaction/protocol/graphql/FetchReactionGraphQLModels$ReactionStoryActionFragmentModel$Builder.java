/*
 * Mutable holder for the three values an action-fragment model is built from; fields start null
 * and the model copies each reference when constructed.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionStoryActionFragmentModel$Builder {
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel actionDefaultMessage;
    @Nullable
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel story;
}
