/*
 * Holds a page's id and name, both null until a caller sets them.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel$Builder {
    public String id;
    public String name;
}
