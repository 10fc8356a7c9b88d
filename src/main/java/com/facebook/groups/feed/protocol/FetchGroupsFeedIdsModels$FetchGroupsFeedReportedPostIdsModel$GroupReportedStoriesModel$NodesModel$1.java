/*
 * Rebuilds GroupReportedStoriesModel$NodesModel objects from a parcel, one per createFromParcel
 * call, for Android's Parcelable machinery.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel createFromParcel(Parcel parcel) {
    // The (byte) 0 cast picks the constructor that takes a Parcel and a byte; the parcel is passed
    // on as received.
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel[] newArray(int size) {
    // Gives an array of the requested size with every element null, for the caller to fill.
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel[size];
  }
}
