/*
 * Parcelable.Creator for the context items query model: Android calls createFromParcel to rebuild
 * one model and newArray to size arrays when reading lists of them.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel from a parcel.
 */
class FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel$1 implements Parcelable.Creator<FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel> {
  @Override
  public final FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel createFromParcel(Parcel parcel) {
    // Hands the parcel, with a byte 0, to the model's constructor, which reads from the parcel's
    // current position.
    return new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel[] newArray(int size) {
    // The array's elements start as null for the caller to fill.
    return new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel[size];
  }
}
