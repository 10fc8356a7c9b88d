/*
 * Turns a parcel back into a place-details address model and allocates arrays of it for Android's
 * Parcelable.Creator, with no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$AddressModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$AddressModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$AddressModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$AddressModel createFromParcel(Parcel parcel) {
    // New object each call; the byte argument chooses the (Parcel, byte) constructor, which reads
    // the parcel.
    return new PlacesGraphQLModels$PlaceDetailsModel$AddressModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$AddressModel[] newArray(int size) {
    // Elements start null.
    return new PlacesGraphQLModels$PlaceDetailsModel$AddressModel[size];
  }
}
