/*
 * Serves Android's Parcelable.Creator for search place results, rebuilding the model from a parcel
 * and allocating arrays of it; it has no fields.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel from a parcel.
 */
class PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel> {
  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel createFromParcel(Parcel parcel) {
    // Reading begins at the parcel's current position, so the parcel must be at this model's data;
    // the byte argument picks the (Parcel, byte) constructor.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel[] newArray(int size) {
    // A negative size throws.
    return new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel[size];
  }
}
