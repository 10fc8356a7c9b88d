/*
 * Rebuilds GroupReportedStoriesModel objects from a parcel for Android's Parcelable machinery, one
 * model per createFromParcel call.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel createFromParcel(Parcel parcel) {
    // The (byte) 0 cast binds this call to the model constructor whose second parameter is a byte.
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel[] newArray(int size) {
    // Every slot starts null, and a negative size throws NegativeArraySizeException.
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel[size];
  }
}
