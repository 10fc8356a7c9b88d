/*
 * Rebuilds home-residence profile picture models from a parcel and makes typed arrays of them, per
 * Android's Parcelable.Creator; no state is kept.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel from a parcel.
 */
class PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel$1 implements Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel> {
  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel createFromParcel(Parcel parcel) {
    // A new instance per call, read from the parcel's current position by the (Parcel, byte)
    // constructor that the byte argument selects.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel[] newArray(int size) {
    // A negative size throws NegativeArraySizeException.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel[size];
  }
}
