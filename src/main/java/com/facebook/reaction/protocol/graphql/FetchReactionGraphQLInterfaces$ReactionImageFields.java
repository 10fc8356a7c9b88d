/*
 * Describes a parcelable, visitor-traversable image model whose only accessor, getUri, returns a
 * string that may be null.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchReactionGraphQLInterfaces$ReactionImageFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getUri();
}
