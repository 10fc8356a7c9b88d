/*
 * Declares what a friend-tag suggestion node exposes: its id, its name and its profile picture.
 * Models that implement it can also be parcelled and visited.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel implements.
 */
public interface TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node extends Parcelable, GraphQLVisitableModel {
    /**
     * The picture comes back through its own interface, which exposes only the uri.
     */
    TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node$ProfilePicture getProfilePicture();
    String getId();
    String getName();
}
