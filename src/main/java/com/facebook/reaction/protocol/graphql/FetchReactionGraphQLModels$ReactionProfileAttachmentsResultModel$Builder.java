/*
 * Holds the nested reaction-attachments value for a profile result model; it stays null until a
 * caller assigns it.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$Builder {
    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel reactionAttachments;
}
