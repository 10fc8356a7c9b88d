/*
 * Parcelable creator for the tag search result. It rebuilds the result from a Parcel through the
 * model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$TagSearchModel from a parcel.
 */
class TagSearchGraphQLModels$TagSearchModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$TagSearchModel> {
  @Override
  public final TagSearchGraphQLModels$TagSearchModel createFromParcel(Parcel parcel) {
    // The parcel must hold a tag search result that was written by this model.
    return new TagSearchGraphQLModels$TagSearchModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$TagSearchModel[] newArray(int size) {
    // Returns an array of nulls of the given size.
    return new TagSearchGraphQLModels$TagSearchModel[size];
  }
}
