/*
 * Declares a persistable, visitable story node behind an attachment, exposing message text, a URL,
 * a name, a timestamp and a list of actor models.
 */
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
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getMessageText();

    @Nullable
    String getUrl();

    @Nullable
    String getName();

    /**
     * The timestamp is a primitive long, so it can never be null; every other getter here may
     * return null, actors included.
     */
    long getTimestamp();

    @Nullable
    ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> getActors();
}
