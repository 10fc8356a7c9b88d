/*
 * Serves Android's Parcelable.Creator for the friends-who-visited model, rebuilding it from a
 * parcel or allocating arrays of it; it has no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel createFromParcel(Parcel parcel) {
    // Each call builds a new model from the parcel's current position; the byte argument selects
    // the (Parcel, byte) constructor.
    return new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel[] newArray(int size) {
    // A negative size throws.
    return new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel[size];
  }
}
