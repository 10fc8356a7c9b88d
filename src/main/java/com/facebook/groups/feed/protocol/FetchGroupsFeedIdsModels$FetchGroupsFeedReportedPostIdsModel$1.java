/*
 * Gives Android's parcel machinery a way to rebuild a reported post ids model. createFromParcel
 * passes the parcel to the model constructor, and newArray makes a null-filled array of the
 * requested size.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel createFromParcel(Parcel parcel) {
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel[] newArray(int size) {
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel[size];
  }
}
