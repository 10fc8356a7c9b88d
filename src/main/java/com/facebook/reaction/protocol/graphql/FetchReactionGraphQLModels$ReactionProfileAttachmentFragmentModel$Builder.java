/*
 * Mutable holder, with every field nullable, for the four values the attachment fragment model
 * copies by reference in its builder constructor; changing a field after a model is built does not
 * change that model.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

public final class FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel$Builder {
  @Nullable
  public GraphQLObjectType graphqlObjectType;
  @Nullable
  public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel description;
  @Nullable
  public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;
  @Nullable
  public FetchReactionGraphQLModels$ReactionProfileFieldsModel profile;
}
