/*
 * Wraps one edge of a profile attachments page; its node is read as a
 * ReactionProfileAttachmentFragment, covering the description, message and profile that
 * profileAttachmentsQuery selects.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult$ReactionAttachments$Edges extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment getNodeFragment();
}
