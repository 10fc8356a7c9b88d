/*
 * Declares the suggestions block: a tracking string and a list of edges. The edges are given as
 * concrete edge models, not as the edge interface.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel implements.
 */
public interface TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags extends Parcelable, GraphQLVisitableModel {
    String getTracking();
    /**
     * Returns an ImmutableList, so callers cannot change the edges through it.
     */
    ImmutableList<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel> getEdges();
}
