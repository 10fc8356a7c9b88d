/*
 * Parcelable creator for one suggestion edge. It rebuilds the edge from a Parcel through the edge
 * model's own constructor, which in turn reads the nested node.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel from a parcel.
 */
class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel> {
  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel createFromParcel(Parcel parcel) {
    // The parcel must be positioned at the start of an edge that was written by the edge model.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel[] newArray(int size) {
    // Returns an array of the requested size with all slots null, as Parcelable.Creator requires.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel[size];
  }
}
