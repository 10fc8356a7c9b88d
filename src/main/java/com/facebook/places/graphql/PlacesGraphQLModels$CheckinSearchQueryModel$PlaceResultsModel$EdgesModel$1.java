/*
 * Rebuilds one search place-result edge from a parcel and makes arrays of edges, the two methods
 * Android's Parcelable.Creator requires; it holds no fields of its own.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel from a parcel.
 */
class PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> {
  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel createFromParcel(Parcel parcel) {
    // Builds a fresh edge from the parcel's current position; the extra byte argument selects the
    // (Parcel, byte) constructor.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel[] newArray(int size) {
    // Elements start as null.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel[size];
  }
}
