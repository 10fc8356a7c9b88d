/*
 * Wraps one attachment fragment as a story attachments edge's node; it is null until set.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel$Builder {
    public FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel node;
}
