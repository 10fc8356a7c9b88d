/*
 * Recreates the profile photo query model from a parcel and allocates arrays of it, forwarding all
 * field reading to the model class.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel$ParcelCreator implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel createFromParcel(Parcel parcel) {
    // Byte 0 selects the model's parcel constructor.
    return new FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel[] newArray(int size) {
    // The platform fills these null slots.
    return new FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel[size];
  }
}
