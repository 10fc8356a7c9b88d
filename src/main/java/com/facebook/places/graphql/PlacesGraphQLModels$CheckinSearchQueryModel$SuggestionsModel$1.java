/*
 * Turns a parcel back into a search suggestions model and allocates arrays of it for Android's
 * Parcelable.Creator, with no state between calls.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel from a parcel.
 */
class PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel> {
  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel createFromParcel(Parcel parcel) {
    // A new instance per call, read from the parcel's current position by the (Parcel, byte)
    // constructor that the byte argument selects.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel[] newArray(int size) {
    // Size 0 gives an empty array.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel[size];
  }
}
