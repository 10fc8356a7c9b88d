/*
 * Mutable public holder for one nullable attachments model, with no methods and no checks.
 */
package com.facebook.reaction.protocol.graphql;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$Builder {
  @Nullable
  public FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel attachments;

}
