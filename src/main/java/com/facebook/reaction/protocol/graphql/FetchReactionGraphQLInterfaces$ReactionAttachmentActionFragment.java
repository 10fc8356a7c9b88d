/*
 * Declares a read-only, parcelable and visitable view of an attachment action, exposing a title, a
 * list of style enums and a subtitle in the shared default text-with-entities shape.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentActionStyle;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields;

/**
 * Read-only view of an attachment action; any getter may return null.
 */
public interface FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getTitle();

    /**
     * The annotation allows null as well as an empty list, so callers must check for null before
     * iterating.
     */
    @Nullable
    ImmutableList<GraphQLReactionStoryAttachmentActionStyle> getStyles();

    @Nullable
    CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getSubtitle();
}
