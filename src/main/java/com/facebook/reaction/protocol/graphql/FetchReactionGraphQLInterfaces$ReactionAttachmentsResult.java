/*
 * Marker interface for an attachments result, combining Parcelable and visitor traversal with no
 * methods.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchReactionGraphQLInterfaces$ReactionAttachmentsResult extends Parcelable, GraphQLVisitableModel {
}
