/*
 * Rebuilds the phone numbers model from a parcel and allocates arrays of it, forwarding all field
 * reading to the model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel createFromParcel(Parcel parcel) {
    // Byte 0 selects the model's parcel constructor, which reads the phone list.
    return new FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel[] newArray(int size) {
    // Array slots start null.
    return new FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel[size];
  }
}
