/*
 * Parcelable creator for the check-in city model; Android calls it to rebuild single models and
 * arrays when reading a parcel.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinCityModel from a parcel.
 */
class PlacesGraphQLModels$CheckinCityModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinCityModel> {
  @Override
  public final PlacesGraphQLModels$CheckinCityModel createFromParcel(Parcel parcel) {
    // The extra byte argument picks the model's constructor that takes a Parcel.
    return new PlacesGraphQLModels$CheckinCityModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinCityModel[] newArray(int size) {
    return new PlacesGraphQLModels$CheckinCityModel[size];
  }
}
