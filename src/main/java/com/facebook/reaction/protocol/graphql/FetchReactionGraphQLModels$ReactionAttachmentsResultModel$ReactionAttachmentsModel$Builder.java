/*
 * Public mutable fields for a page-info model and a list of edge models. Both are nullable and get
 * no defaults here, so any code that reads this builder has to handle null for each.
 */
package com.facebook.reaction.protocol.graphql;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$Builder {
  @Nullable
  public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
  @Nullable
  public ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> edges;

}
