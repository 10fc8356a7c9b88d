/*
 * Android calls these methods when unparcelling this model or when it needs a typed array; both
 * only delegate or allocate.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel createFromParcel(Parcel parcel) {
    // The byte argument selects the parcel-reading constructor overload.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel[] newArray(int size) {
    // Every slot in the new array starts null.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel[size];
  }
}
