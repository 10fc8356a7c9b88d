/*
 * Marker interface for an attachments model: it declares nothing of its own and only joins
 * Parcelable and visitor traversal.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchReactionGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments extends Parcelable, GraphQLVisitableModel {
}
