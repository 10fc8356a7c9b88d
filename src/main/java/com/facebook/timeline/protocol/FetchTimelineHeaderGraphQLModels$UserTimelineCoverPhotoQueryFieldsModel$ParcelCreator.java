/*
 * Parcel creator for the cover photo query model; it forwards the parcel to the model's
 * constructor, which reads the nested cover photo.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel$ParcelCreator implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel createFromParcel(Parcel parcel) {
    // Byte 0 selects the model's parcel constructor rather than any other.
    return new FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel[] newArray(int size) {
    // Returns null slots for the platform to fill.
    return new FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel[size];
  }
}
