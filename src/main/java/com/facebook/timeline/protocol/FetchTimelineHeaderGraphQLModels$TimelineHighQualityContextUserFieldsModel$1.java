/*
 * Recreates the high-quality context user model from a parcel for the platform and allocates typed
 * arrays of it, leaving all field reading to the model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel createFromParcel(Parcel parcel) {
    // The byte 0 argument selects the model's parcel constructor, which reads the fields.
    return new FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel[] newArray(int size) {
    // The array starts with every slot null.
    return new FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel[size];
  }
}
