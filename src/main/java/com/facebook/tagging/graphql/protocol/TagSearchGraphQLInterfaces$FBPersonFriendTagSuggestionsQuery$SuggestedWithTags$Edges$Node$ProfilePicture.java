/*
 * Declares the uri accessor that a suggestion node's profile picture model exposes. As a
 * Parcelable, such a model can be written to and read from a Parcel.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$ProfilePictureModel implements.
 */
public interface TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags$Edges$Node$ProfilePicture extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
