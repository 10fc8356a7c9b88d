/*
 * Rebuilds home-residence city models from a parcel and allocates arrays of them for Android's
 * Parcelable.Creator, keeping no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$HomeResidenceQueryModel$CityModel from a parcel.
 */
class PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$1 implements Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$CityModel> {
  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$CityModel createFromParcel(Parcel parcel) {
    // Each call creates a new model from the parcel's current position; the byte argument selects
    // the (Parcel, byte) constructor.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$CityModel[] newArray(int size) {
    // Size 0 gives an empty array.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel[size];
  }
}
