/*
 * Holds the single nested attachments value for a result model; it stays null until a caller
 * assigns it.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$Builder {
    public FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel attachments;
}
