/*
 * Gives Android's parcel machinery a way to rebuild a pinned post ids model. createFromParcel
 * hands the parcel to the model's constructor, and newArray makes an empty array of the requested
 * size.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel createFromParcel(Parcel parcel) {
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel[] newArray(int size) {
    return new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel[size];
  }
}
