/*
 * Serves Android's Parcelable.Creator for the suggested-activities model, turning a parcel back
 * into an instance and allocating typed arrays when a list of them is read; it holds no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel from a parcel.
 */
class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel> {
  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel createFromParcel(Parcel parcel) {
    // Hands the parcel over at its current position; what gets read is decided by the (Parcel,
    // byte) constructor, chosen here by the extra byte argument.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel[] newArray(int size) {
    // Returns size empty slots.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel[size];
  }
}
