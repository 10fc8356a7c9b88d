/*
 * Wraps one edge of the retrigger query's story reaction units; as with the other unit edges, its
 * node is a ReactionStoryFragment.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits$Edges extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionStoryFragment getNode();
}
