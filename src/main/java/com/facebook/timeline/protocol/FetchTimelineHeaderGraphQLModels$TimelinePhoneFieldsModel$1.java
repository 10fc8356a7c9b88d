/*
 * Forwards parcel rebuilding of a phone entry to the model's own constructor, and allocates arrays
 * of phone entries.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel createFromParcel(Parcel parcel) {
    // The byte 0 only picks the model's parcel constructor.
    return new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel[] newArray(int size) {
    // Array slots start null.
    return new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel[size];
  }
}
