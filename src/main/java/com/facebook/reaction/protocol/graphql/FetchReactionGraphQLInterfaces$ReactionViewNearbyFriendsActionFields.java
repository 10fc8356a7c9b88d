/*
 * Declares the read-only view shared by models that carry a source string. Extending Parcelable
 * and GraphQLVisitableModel means every implementation must also support Parcel writing and the
 * GraphQL visitor contract.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel and FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsActionFields extends Parcelable, GraphQLVisitableModel {
    String getSource();
}
