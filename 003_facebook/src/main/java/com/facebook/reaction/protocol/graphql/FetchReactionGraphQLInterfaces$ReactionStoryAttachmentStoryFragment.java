package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Persistable story node; only the creation time and actors are always present.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable
    String getStoryId();

    @Nullable
    String getStoryUrl();

    /**
     * Primitive long, so an absent value cannot be null and surfaces as a number.
     */
    long getCreationTime();

    /**
     * Never null; a story with no actors returns an empty list.
     */
    @Nonnull
    ImmutableList<? extends FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment$Actors> getActors();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getStoryText();
}
