/*
 * Parcelable creator for a tag search results connection. It rebuilds the connection and its
 * profile nodes from a Parcel through the model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$TagSearchModel$ResultsModel from a parcel.
 */
class TagSearchGraphQLModels$TagSearchModel$ResultsModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$TagSearchModel$ResultsModel> {
  @Override
  public final TagSearchGraphQLModels$TagSearchModel$ResultsModel createFromParcel(Parcel parcel) {
    // The fields are read in the order the model wrote them.
    return new TagSearchGraphQLModels$TagSearchModel$ResultsModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$TagSearchModel$ResultsModel[] newArray(int size) {
    // Returns an array of nulls of the given size, as Parcelable.Creator requires.
    return new TagSearchGraphQLModels$TagSearchModel$ResultsModel[size];
  }
}
