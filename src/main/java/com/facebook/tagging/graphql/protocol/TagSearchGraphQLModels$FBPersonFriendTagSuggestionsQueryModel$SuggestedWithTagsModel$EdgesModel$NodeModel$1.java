/*
 * Parcelable creator for a suggestion node. It rebuilds the id, the name and the nested picture
 * from a Parcel through the node model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel from a parcel.
 */
class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel> {
  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
    // The fields are read back in the same order the node model wrote them, so the creator and the
    // writer must stay in step.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel[] newArray(int size) {
    // Returns an array of nulls of the given size, as Parcelable.Creator requires.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$EdgesModel$NodeModel[size];
  }
}
