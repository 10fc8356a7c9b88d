/*
 * Rebuilds closest-city models from a parcel and allocates arrays of them under Android's
 * Parcelable.Creator contract, keeping no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel from a parcel.
 */
class PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel$1 implements Parcelable.Creator<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel> {
  @Override
  public final PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel createFromParcel(Parcel parcel) {
    // Reading starts at the parcel's current position, so the parcel must hold this city's data
    // there; the byte argument resolves the (Parcel, byte) constructor overload.
    return new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel[] newArray(int size) {
    // A negative size throws NegativeArraySizeException.
    return new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel[size];
  }
}
