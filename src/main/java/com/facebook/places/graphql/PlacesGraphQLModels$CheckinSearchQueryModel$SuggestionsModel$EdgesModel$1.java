/*
 * Rebuilds search suggestion edges from a parcel and makes typed arrays of them, as Android's
 * Parcelable.Creator requires; the class keeps no state between calls.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel from a parcel.
 */
class PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel> {
  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel createFromParcel(Parcel parcel) {
    // The parcel must be positioned at this edge's data; the byte argument picks the (Parcel,
    // byte) constructor.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel[] newArray(int size) {
    // Returns size null slots; negative sizes throw.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel[size];
  }
}
