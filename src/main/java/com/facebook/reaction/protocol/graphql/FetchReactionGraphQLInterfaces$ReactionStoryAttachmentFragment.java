/*
 * Declares a parcelable, visitable view of a story attachment that also extends the story action
 * and rating attachment field sets. It links to the attached story, title and description text,
 * size-aware media, profile, image, review, a list of attachment actions and a digital-good feed
 * unit, and every getter declared here may return null. Title and description share the
 * convertible text-with-entities type.
 */
package com.facebook.reaction.protocol.graphql;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithCreationFields;

import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLDigitalGoodFeedUnitItem;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Also carries the story action and rating attachment fields, so an implementation must provide
 * getReview as well.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment extends Parcelable, GraphQLVisitableModel, FetchReactionGraphQLInterfaces$ReactionStoryActionFragment, FetchReactionGraphQLInterfaces$ReactionStoryRatingAttachmentFields {
    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getTitleText();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getDescriptionText();

    @Nullable
    ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia getMedia();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionImageFields getImage();

    /**
     * The review is typed as the review-with-creation fields interface from the reviews protocol
     * package.
     */
    @Nullable
    ReviewFragmentsInterfaces$ReviewWithCreationFields getReview();

    /**
     * Holds a list of generated attachment action models; the list itself may be null, so check it
     * before iterating.
     */
    @Nullable
    ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> getAttachmentActions();

    /**
     * Unlike the other getters, the feed unit returns a full GraphQL model class rather than a
     * fragment interface.
     */
    @Nullable
    GraphQLDigitalGoodFeedUnitItem getFeedUnit();
}
