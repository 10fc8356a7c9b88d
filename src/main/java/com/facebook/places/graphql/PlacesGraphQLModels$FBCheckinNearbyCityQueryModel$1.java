/*
 * Serves Android's Parcelable.Creator for the nearby-city query model, rebuilding one instance
 * from a parcel or allocating arrays; it has no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$FBCheckinNearbyCityQueryModel from a parcel.
 */
class PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$1 implements Parcelable.Creator<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel> {
  @Override
  public final PlacesGraphQLModels$FBCheckinNearbyCityQueryModel createFromParcel(Parcel parcel) {
    // Each call makes a new object; the byte argument selects the (Parcel, byte) constructor that
    // reads the parcel.
    return new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$FBCheckinNearbyCityQueryModel[] newArray(int size) {
    // Elements are null.
    return new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel[size];
  }
}
