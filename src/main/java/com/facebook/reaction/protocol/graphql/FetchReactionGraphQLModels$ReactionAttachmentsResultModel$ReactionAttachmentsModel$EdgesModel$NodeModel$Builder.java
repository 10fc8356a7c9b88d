/*
 * Public mutable fields that NodeModel's Builder constructor copies straight into its final fields
 * with no defaults, so nulls pass through.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStory;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel$Builder {
  @Nullable
  public GraphQLObjectType graphqlObjectType;
  @Nullable
  public GraphQLStory story;

}
