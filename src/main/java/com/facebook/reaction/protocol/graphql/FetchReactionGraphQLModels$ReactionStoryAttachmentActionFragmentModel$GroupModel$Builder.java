/*
 * Holds a group's id string; it is null until set.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel$Builder {
    public String id;
}
