/*
 * Mutable holder carrying one nullable review model; with no initializer the field stays null
 * until assigned.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithCreationFieldsModel;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel$Builder {
    @Nullable
    public ReviewFragmentsModels$ReviewWithCreationFieldsModel review;

}
