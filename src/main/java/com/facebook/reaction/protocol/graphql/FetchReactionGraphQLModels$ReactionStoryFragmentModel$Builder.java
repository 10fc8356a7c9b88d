/*
 * Mutable holder whose public fields are set one by one and then handed to the private builder
 * constructor of FetchReactionGraphQLModels$ReactionStoryFragmentModel, which copies each field
 * into the immutable model. No field has an initializer, so any field left unset reaches that
 * constructor as null.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLReactionUnitStyle;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionStoryFragmentModel$Builder {
    @Nullable
    public String impressionInfo;
    @Nullable
    public FetchReactionGraphQLModels$ReactionImageFieldsModel icon;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel message;
    /**
     * A null list here is replaced by ImmutableList.of() when the model is built.
     */
    @Nullable
    public ImmutableList<GraphQLReactionUnitStyle> unitStyleList;
    @Nullable
    public GraphQLReactionUnitType unitType;
    /**
     * Becomes the model's id, which getName and getPrimaryKey return.
     */
    @Nullable
    public String storyId;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel summary;
    @Nullable
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel reactionAttachments;

}
