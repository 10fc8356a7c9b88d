/*
 * Serves Android's Parcelable.Creator for suggested-activity edge models, building one from a
 * parcel or allocating an array of them; no fields are kept between calls.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel from a parcel.
 */
class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel> {
  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel createFromParcel(Parcel parcel) {
    // A new object per call; the byte argument chooses the (Parcel, byte) constructor.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel[] newArray(int size) {
    // Array elements are null until the caller fills them.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel[size];
  }
}
