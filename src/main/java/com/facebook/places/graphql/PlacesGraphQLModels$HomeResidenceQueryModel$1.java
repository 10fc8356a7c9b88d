/*
 * Turns a parcel back into a home-residence query model and makes arrays of it, per Android's
 * Parcelable.Creator; no state is kept.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$HomeResidenceQueryModel from a parcel.
 */
class PlacesGraphQLModels$HomeResidenceQueryModel$1 implements Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel> {
  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel createFromParcel(Parcel parcel) {
    // New instance every call; the byte argument chooses the (Parcel, byte) constructor, which
    // does the reading.
    return new PlacesGraphQLModels$HomeResidenceQueryModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel[] newArray(int size) {
    // Slots start null.
    return new PlacesGraphQLModels$HomeResidenceQueryModel[size];
  }
}
