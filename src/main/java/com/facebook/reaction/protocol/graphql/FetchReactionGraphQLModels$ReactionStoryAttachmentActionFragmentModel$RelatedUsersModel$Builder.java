/*
 * Holds a related user's id and name, each null until assigned.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel$Builder {
    public String id;
    public String name;
}
