/*
 * Holds the one value a suggestions query model is built from. If it is never set, it stays null.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel is made from.
 */
public class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$Builder {
    public TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel suggestedWithTags;
}
