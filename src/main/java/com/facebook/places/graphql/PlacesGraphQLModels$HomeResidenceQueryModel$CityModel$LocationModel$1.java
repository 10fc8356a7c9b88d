/*
 * Serves Android's Parcelable.Creator for the city location model, rebuilding it from a parcel or
 * allocating arrays of it; it has no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel from a parcel.
 */
class PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel$1 implements Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel> {
  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel createFromParcel(Parcel parcel) {
    // The parcel must sit at this location's data; the extra byte argument resolves the (Parcel,
    // byte) constructor overload.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel[] newArray(int size) {
    // Returns size null slots; negative sizes throw.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel[size];
  }
}
