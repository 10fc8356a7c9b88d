/*
 * Lets the platform recreate the structured name model from a parcel and allocate arrays of it;
 * both methods only forward to the model class.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel createFromParcel(Parcel parcel) {
    // The extra byte 0 selects the model's parcel constructor, which reads the fields.
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel[] newArray(int size) {
    // Returns an array of nulls for the platform to fill.
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel[size];
  }
}
