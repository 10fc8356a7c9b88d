/*
 * Serves Android's Parcelable.Creator for the all-phones model, rebuilding one from a parcel or
 * allocating arrays; it holds no fields.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel createFromParcel(Parcel parcel) {
    // Reading starts at the parcel's current position; the byte argument picks the (Parcel, byte)
    // constructor.
    return new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel[] newArray(int size) {
    // Size 0 gives an empty array.
    return new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel[size];
  }
}
