/*
 * Lets Android rebuild a place's location model, singly or as arrays, from a parcel.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$LocationModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$LocationModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$LocationModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$LocationModel createFromParcel(Parcel parcel) {
    // The model's own constructor reads the values from the parcel; a byte argument of 0 goes with
    // it.
    return new PlacesGraphQLModels$PlaceDetailsModel$LocationModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$LocationModel[] newArray(int size) {
    return new PlacesGraphQLModels$PlaceDetailsModel$LocationModel[size];
  }
}
