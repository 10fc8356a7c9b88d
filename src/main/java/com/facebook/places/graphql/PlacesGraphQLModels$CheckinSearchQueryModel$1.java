/*
 * Serves Android's Parcelable.Creator for check-in search query models, rebuilding one from a
 * parcel or allocating arrays; no state is kept.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinSearchQueryModel from a parcel.
 */
class PlacesGraphQLModels$CheckinSearchQueryModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel> {
  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel createFromParcel(Parcel parcel) {
    // New instance every call; the byte argument selects the (Parcel, byte) constructor, which
    // does the reading.
    return new PlacesGraphQLModels$CheckinSearchQueryModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel[] newArray(int size) {
    // Slots start null.
    return new PlacesGraphQLModels$CheckinSearchQueryModel[size];
  }
}
