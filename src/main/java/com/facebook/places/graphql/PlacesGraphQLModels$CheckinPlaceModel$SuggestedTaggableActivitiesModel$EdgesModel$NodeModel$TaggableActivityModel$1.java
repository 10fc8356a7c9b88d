/*
 * Rebuilds taggable-activity models from a parcel and allocates arrays of them under Android's
 * Parcelable.Creator contract; it keeps no state, so one instance can serve any number of calls.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel from a parcel.
 */
class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel$1 implements Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel> {
  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel createFromParcel(Parcel parcel) {
    // Each call constructs a new model from the parcel's current position, so the parcel must hold
    // this model's data at that point; the (byte) 0 argument resolves the call to the (Parcel,
    // byte) constructor overload.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel[] newArray(int size) {
    // The returned array holds size null references; size must not be negative.
    return new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel[size];
  }
}
