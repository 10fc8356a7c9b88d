/*
 * Wraps one edge of the Hscroll attachments list; its node is read only through the
 * ReactionStoryAttachmentFragment type, and the edge can be parcelled and visited.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments$Edges extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment getNodeFragment();
}
