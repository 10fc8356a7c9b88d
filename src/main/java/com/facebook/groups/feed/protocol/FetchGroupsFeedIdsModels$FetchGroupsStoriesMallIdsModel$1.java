/*
 * Rebuilds FetchGroupsStoriesMallIdsModel objects from a parcel for Android's Parcelable
 * machinery.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel createFromParcel(Parcel parcel) {
    // The byte cast routes this call to the (Parcel, byte) constructor overload.
    return new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel[] newArray(int size) {
    // Elements start null; a size of 0 gives an empty array.
    return new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel[size];
  }
}
