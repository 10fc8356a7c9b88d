/*
 * Parcelable creator that rebuilds the suggestions query model from a Parcel. A Parcel holds no
 * types, so reading depends on the model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel from a parcel.
 */
class TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel> {
  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel createFromParcel(Parcel parcel) {
    // The parcel must be read in the same order the model wrote its fields.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel[] newArray(int size) {
    // Returns an array of the given size with every slot null, as Parcelable.Creator requires.
    return new TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel[size];
  }
}
