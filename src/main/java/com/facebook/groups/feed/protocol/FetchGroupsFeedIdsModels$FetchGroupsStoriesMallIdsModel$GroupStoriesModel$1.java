/*
 * Rebuilds GroupStoriesModel objects from a parcel, one per createFromParcel call, and makes typed
 * arrays for Android's Parcelable machinery.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel from a parcel.
 */
class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$1 implements Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel> {
  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel createFromParcel(Parcel parcel) {
    // The (byte) 0 cast selects the constructor with a byte second parameter.
    return new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel[] newArray(int size) {
    // All elements are null until filled; a negative size throws NegativeArraySizeException.
    return new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel[size];
  }
}
