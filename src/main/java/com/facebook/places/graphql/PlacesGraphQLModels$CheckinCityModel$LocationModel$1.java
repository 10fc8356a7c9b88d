/*
 * Parcelable creator for the check-in city location model; Android calls it to rebuild single
 * models and arrays when reading a parcel.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinCityModel$LocationModel from a parcel.
 */
class PlacesGraphQLModels$CheckinCityModel$LocationModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinCityModel$LocationModel> {
  @Override
  public final PlacesGraphQLModels$CheckinCityModel$LocationModel createFromParcel(Parcel parcel) {
    // The extra byte argument picks the model's constructor that takes a Parcel.
    return new PlacesGraphQLModels$CheckinCityModel$LocationModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinCityModel$LocationModel[] newArray(int size) {
    // Every slot of the new array is null until filled.
    return new PlacesGraphQLModels$CheckinCityModel$LocationModel[size];
  }
}
