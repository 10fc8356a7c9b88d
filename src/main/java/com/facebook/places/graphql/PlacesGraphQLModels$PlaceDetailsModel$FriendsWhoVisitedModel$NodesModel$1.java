/*
 * Rebuilds friend node models from a parcel and makes typed arrays of them, as Android's
 * Parcelable.Creator requires; no state is kept between calls.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel createFromParcel(Parcel parcel) {
    // The parcel must hold this node's data at its current position; the byte argument picks the
    // (Parcel, byte) constructor.
    return new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel[] newArray(int size) {
    // Elements start as null; size 0 gives an empty array.
    return new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel[size];
  }
}
