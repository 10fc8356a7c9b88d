/*
 * Declares the read-only view of a nearby-friends NUX type that two model classes share. Callers
 * can read the type through it without knowing which concrete model they hold, and any
 * implementation must also be parcelable and visitable.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel and FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsNuxActionFields extends Parcelable, GraphQLVisitableModel {
    GraphQLNearbyFriendsNuxType getNuxType();
}
