/*
 * Describes an actor model that is parcelable and visitable. It exposes a nullable image, typed by
 * the ReactionImageFields interface, and a nullable name.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment$Actors extends Parcelable, GraphQLVisitableModel {
    @Nullable
    FetchReactionGraphQLInterfaces$ReactionImageFields getImage();

    @Nullable
    String getName();
}
