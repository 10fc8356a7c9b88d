/*
 * Turns a parcel back into a suggested-activity node model and makes arrays of that type, the two
 * operations Android's Parcelable.Creator demands; it keeps no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel from a parcel.
 */
class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel> {
  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
    // Reading starts wherever the parcel's data position currently is, so the parcel must sit at
    // this node's data; the byte argument selects the (Parcel, byte) constructor.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel[] newArray(int size) {
    // A size of 0 gives an empty array; a negative size throws.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel[size];
  }
}
