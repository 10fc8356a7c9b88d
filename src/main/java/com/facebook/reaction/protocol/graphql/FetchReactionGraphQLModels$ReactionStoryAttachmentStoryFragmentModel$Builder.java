/*
 * Mutable holder whose public fields are assigned directly, with no validation or copying.
 * Reference fields start as null and the long creation time starts at 0 until a caller sets them.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$Builder {
    @Nullable
    public String id;
    @Nullable
    public String cacheId;
    public long creationTime;
    @Nullable
    public ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> actors;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;
}
