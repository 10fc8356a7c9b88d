/*
 * Gives the story that an action or an attachment points to, shared by the action and attachment
 * models so both read it the same way.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionStoryActionFragmentModel and FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryActionFragment extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory();
}
