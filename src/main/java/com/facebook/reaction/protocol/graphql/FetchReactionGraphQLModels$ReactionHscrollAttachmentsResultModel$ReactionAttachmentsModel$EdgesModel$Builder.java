/*
 * Wraps one attachment fragment as an edge node; the node stays null unless assigned.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder {
    public FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel node;
}
