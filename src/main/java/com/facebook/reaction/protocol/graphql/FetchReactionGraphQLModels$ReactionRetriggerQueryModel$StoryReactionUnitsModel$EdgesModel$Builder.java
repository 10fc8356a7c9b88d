/*
 * Wraps one story fragment as the node of a story-unit edge; it is null unless set.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel$Builder {
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel node;
}
