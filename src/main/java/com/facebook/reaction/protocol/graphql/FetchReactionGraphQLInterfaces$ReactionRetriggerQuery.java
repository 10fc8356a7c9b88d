/*
 * Root of the retrigger query result, whose units come from getStoryReactionUnits rather than
 * getReactionUnits.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionRetriggerQueryModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionRetriggerQuery extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits getStoryReactionUnits();
}
