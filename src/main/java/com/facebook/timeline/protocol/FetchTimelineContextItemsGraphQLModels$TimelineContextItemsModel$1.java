/*
 * Parcelable.Creator for the context items model: Android calls createFromParcel to rebuild one
 * model and newArray to size arrays when reading lists of them.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel from a parcel.
 */
class FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel$1 implements Parcelable.Creator<FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel> {
  @Override
  public final FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel createFromParcel(Parcel parcel) {
    // Hands the parcel, with a byte 0, to the model's constructor, which reads from the parcel's
    // current position.
    return new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel[] newArray(int size) {
    // The array's elements start as null for the caller to fill.
    return new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel[size];
  }
}
