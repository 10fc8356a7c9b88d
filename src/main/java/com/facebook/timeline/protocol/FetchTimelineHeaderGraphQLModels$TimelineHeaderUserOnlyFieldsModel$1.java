/*
 * Parcel creator for the user-only fields model: it forwards the parcel to the model's constructor
 * and allocates empty arrays.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel createFromParcel(Parcel parcel) {
    // Passing byte 0 with the parcel selects the model's parcel constructor.
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel[] newArray(int size) {
    // Each slot starts null until the platform fills it.
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel[size];
  }
}
