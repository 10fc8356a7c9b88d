/*
 * Holds the values a suggestions block is built from. Public fields left unset stay null.
 */
package com.facebook.tagging.graphql.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel is made from.
 */
public class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$Builder {
    /**
     * An ImmutableList, so the edges cannot be changed after they are assigned.
     */
    public ImmutableList<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel> edges;
    public String tracking;
}
