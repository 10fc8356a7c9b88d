/*
 * Lets Android rebuild a place's profile-picture model, one at a time or as arrays, from a parcel.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel createFromParcel(Parcel parcel) {
    return new PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel[] newArray(int size) {
    // The new array holds only nulls; the caller fills each slot with a model read from the
    // parcel.
    return new PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel[size];
  }
}
