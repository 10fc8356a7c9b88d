package com.facebook.reaction.protocol.graphql;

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
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getAttachmentTitle();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getAttachmentSubtitle();

    /**
     * Media, profile, image and digital good item are each optional.
     */
    @Nullable
    ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia getSizeAwareMedia();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getAttachmentProfile();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionImageFields getAttachmentImage();

    /**
     * Never null; an attachment with no actions returns an empty list.
     */
    @Nonnull
    ImmutableList<? extends FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment> getAttachmentActions();

    @Nullable
    GraphQLDigitalGoodFeedUnitItem getDigitalGoodItem();
}
