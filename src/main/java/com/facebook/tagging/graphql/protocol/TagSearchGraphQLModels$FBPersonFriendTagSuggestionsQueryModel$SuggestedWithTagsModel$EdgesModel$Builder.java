/*
 * Holds the single node an edge is built from. If it is never assigned, the node is null.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel is made from.
 */
public class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$Builder {
    public TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel node;
}
