/*
 * Rebuilds GroupStoriesModel$NodesModel objects from a parcel and supplies typed arrays, as
 * Android's Parcelable machinery requires.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel createFromParcel(Parcel parcel) {
    // The byte cast resolves this call to the constructor taking a Parcel and a byte; nothing else
    // is read here.
    return new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel[] newArray(int size) {
    // Returns an array of the given size whose slots are all null.
    return new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel[size];
  }
}
