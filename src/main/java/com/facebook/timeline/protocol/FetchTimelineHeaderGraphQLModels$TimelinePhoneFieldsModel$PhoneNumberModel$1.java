/*
 * Creator used by the platform to turn a parcel back into a phone number model and to size arrays
 * of it; it holds no state of its own.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel createFromParcel(Parcel parcel) {
    // The byte 0 argument selects the model's parcel constructor, which reads the number fields.
    return new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel[] newArray(int size) {
    // Returns nulls for the platform to fill.
    return new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel[size];
  }
}
