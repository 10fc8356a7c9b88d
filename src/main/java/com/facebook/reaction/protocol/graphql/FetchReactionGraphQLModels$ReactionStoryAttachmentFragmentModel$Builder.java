/*
 * Collects the field values for a story attachment fragment model in public, mutable fields that
 * callers assign one by one before handing the builder on. All fields are object references, so
 * each starts as null until set. Nested models and the actions list are stored by reference.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLDigitalGoodFeedUnitItem;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithCreationFieldsModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel$Builder
{
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel description;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;
    @Nullable
    public ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel photo;
    @Nullable
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel profile;
    @Nullable
    public FetchReactionGraphQLModels$ReactionImageFieldsModel storyAttachmentsIconImage;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel actionDefaultMessage;
    @Nullable
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel story;
    /**
     * This stays null unless assigned; nothing here substitutes an empty list.
     */
    @Nullable
    public ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> actions;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel footer;
    @Nullable
    public ReviewFragmentsModels$ReviewWithCreationFieldsModel rating;
    /**
     * Unlike the other nested fields, this holds a GraphQLDigitalGoodFeedUnitItem from the
     * graphql.model package rather than a generated fragment model.
     */
    @Nullable
    public GraphQLDigitalGoodFeedUnitItem feedUnit;
}
