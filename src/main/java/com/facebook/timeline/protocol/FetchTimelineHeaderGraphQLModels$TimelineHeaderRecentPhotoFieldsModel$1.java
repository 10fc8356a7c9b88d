/*
 * A parcel creator for the recent photo model. Every createFromParcel call passes the parcel and a
 * zero byte to the model's two-argument constructor, and newArray makes an array of nulls of the
 * requested size.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel createFromParcel(Parcel parcel) {
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel[] newArray(int size) {
    return new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel[size];
  }
}
