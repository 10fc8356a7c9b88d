/*
 * Serves Android's Parcelable.Creator for check-in place models, building instances from a parcel
 * and sizing arrays of them; it keeps no state between calls.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinPlaceModel from a parcel.
 */
class PlacesGraphQLModels$CheckinPlaceModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel> {
  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel createFromParcel(Parcel parcel) {
    // Every call makes a fresh instance; the byte argument selects the (Parcel, byte) constructor
    // overload.
    return new PlacesGraphQLModels$CheckinPlaceModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel[] newArray(int size) {
    // Elements start as null; a negative size throws NegativeArraySizeException.
    return new PlacesGraphQLModels$CheckinPlaceModel[size];
  }
}
