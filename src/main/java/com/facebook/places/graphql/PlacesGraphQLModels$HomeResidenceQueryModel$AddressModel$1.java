/*
 * Serves Android's Parcelable.Creator for the home-residence address model, rebuilding one from a
 * parcel or allocating arrays; it holds no fields.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel from a parcel.
 */
class PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel$1 implements Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel> {
  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel createFromParcel(Parcel parcel) {
    // The parcel must be positioned at this address's data; the byte argument picks the (Parcel,
    // byte) constructor.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel[] newArray(int size) {
    // Array elements start as null.
    return new PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel[size];
  }
}
