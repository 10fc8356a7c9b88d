/*
 * Rebuilds a TimelineFirstUnitsUserViewingSelfActorFieldsModel from a parcel; each call hands the
 * parcel to the model's two-argument constructor with a byte argument of 0.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel from a parcel.
 */
class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel$1 implements Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel> {
  @Override
  public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel createFromParcel(Parcel parcel) {
    // A new model is created for every call; nothing is cached or reused.
    return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel[] newArray(int size) {
    // Returns an array of nulls for the Parcel framework to fill.
    return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel[size];
  }
}
