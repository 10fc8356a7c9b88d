/*
 * Carries a list of unit edges plus a session id for the story-units model, each null until
 * assigned.
 */
package com.facebook.reaction.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$Builder {
    /**
     * A null value here is distinct from an empty list.
     */
    public ImmutableList<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel> edges;
    public String sessionId;
}
