/*
 * Marker interface for an edges model, adding no methods beyond Parcelable and
 * GraphQLVisitableModel support.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchReactionGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments$Edges extends Parcelable, GraphQLVisitableModel {
}
