/*
 * Wraps one attachment edge of a reaction unit; unlike the unit edges, its node is read through
 * getAttachment, as a ReactionStoryAttachmentFragment.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment getAttachment();
}
