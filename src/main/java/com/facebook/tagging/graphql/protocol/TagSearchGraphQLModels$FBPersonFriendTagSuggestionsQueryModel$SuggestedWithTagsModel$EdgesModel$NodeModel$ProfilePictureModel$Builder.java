/*
 * Holds the one value a profile picture model is built from, its uri. It stays null if never set.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel is made from.
 */
public class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel$Builder {
    public String uri;
}
