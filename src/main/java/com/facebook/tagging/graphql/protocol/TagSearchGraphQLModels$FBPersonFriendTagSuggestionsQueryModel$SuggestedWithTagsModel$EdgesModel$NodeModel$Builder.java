/*
 * Holds the values a suggestion node is built from: its id, its name and its picture model. Each
 * one stays null unless it is assigned.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel is made from.
 */
public class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$Builder {
    public String id;
    public String name;
    public TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel profilePicture;
}
