/*
 * Parcelable creator for the suggestions block. It rebuilds the tracking string and the edges from
 * a Parcel through the model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel from a parcel.
 */
class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel> {
  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel createFromParcel(Parcel parcel) {
    // The fields are read back in the order the model wrote them.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel[] newArray(int size) {
    // Every slot starts as null, and the caller fills the array.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$SuggestedWithTagsModel[size];
  }
}
