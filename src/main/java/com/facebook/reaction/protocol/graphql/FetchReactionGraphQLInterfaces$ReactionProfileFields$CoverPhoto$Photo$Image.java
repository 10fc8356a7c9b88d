/*
 * Describes a parcelable, visitor-traversable cover photo image with one accessor, getImageUri,
 * whose string result may be null.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo$Image extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getImageUri();
}
