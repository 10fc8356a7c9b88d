/*
 * Rebuilds a focused cover photo model from a parcel and sizes arrays of it; the model's own
 * constructor reads the focus and photo fields.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$ParcelCreator implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel createFromParcel(Parcel parcel) {
    // The extra byte 0 picks the model's parcel constructor.
    return new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel[] newArray(int size) {
    // Every slot starts null.
    return new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel[size];
  }
}
