/*
 * Gives Android's parcel machinery a way to rebuild a pinned-stories model. createFromParcel
 * passes the parcel to the model constructor that takes a parcel and a byte. newArray returns an
 * array of the requested size with every slot null.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel createFromParcel(Parcel parcel) {
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel[] newArray(int size) {
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel[size];
  }
}
