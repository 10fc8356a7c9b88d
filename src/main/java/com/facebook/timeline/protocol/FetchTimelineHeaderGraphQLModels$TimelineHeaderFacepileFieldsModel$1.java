/*
 * A parcel creator for the facepile model. createFromParcel always passes the parcel and a zero
 * byte to the model's two-argument constructor, and newArray returns an array of nulls of the
 * given length.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel createFromParcel(Parcel parcel) {
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel[] newArray(int size) {
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel[size];
  }
}
