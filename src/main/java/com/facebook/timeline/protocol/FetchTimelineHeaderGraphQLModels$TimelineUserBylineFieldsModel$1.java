/*
 * Lets the platform restore a byline model from a parcel and create arrays of it; reading the
 * fields is left to the model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel createFromParcel(Parcel parcel) {
    // The byte 0 argument selects the model's parcel constructor.
    return new FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel[] newArray(int size) {
    // Slots start null until filled.
    return new FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel[size];
  }
}
