/*
 * Public mutable inputs for EdgesModel's Builder constructor, which copies sortKey and node as
 * they are, nulls included.
 */
package com.facebook.reaction.protocol.graphql;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder {
  @Nullable
  public String sortKey;
  @Nullable
  public FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel node;

}
