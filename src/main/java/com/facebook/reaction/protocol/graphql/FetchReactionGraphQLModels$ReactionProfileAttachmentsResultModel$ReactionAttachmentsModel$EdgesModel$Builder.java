/*
 * Holds one profile-attachment fragment as an edge's node; it is null unless assigned.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder {
    public FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel node;
}
