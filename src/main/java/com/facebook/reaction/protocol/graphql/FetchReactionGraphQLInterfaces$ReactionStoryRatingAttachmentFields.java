/*
 * Describes a rating attachment model that is parcelable and visitable. Its one accessor returns a
 * review typed by the ReviewWithCreationFields interface, which may be null.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithCreationFields;

import javax.annotation.Nullable;

public interface FetchReactionGraphQLInterfaces$ReactionStoryRatingAttachmentFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    ReviewFragmentsInterfaces$ReviewWithCreationFields getReview();
}
