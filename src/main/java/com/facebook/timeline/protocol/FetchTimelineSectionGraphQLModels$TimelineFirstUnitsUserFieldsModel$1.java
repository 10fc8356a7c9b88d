/*
 * Rebuilds a TimelineFirstUnitsUserFieldsModel from a parcel by passing it, with a byte argument
 * of 0, to the model's parcel constructor.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel from a parcel.
 */
class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel$1 implements Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel> {
  @Override
  public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel createFromParcel(Parcel parcel) {
    return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel[] newArray(int size) {
    // Returns an array of nulls of the requested size.
    return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel[size];
  }
}
