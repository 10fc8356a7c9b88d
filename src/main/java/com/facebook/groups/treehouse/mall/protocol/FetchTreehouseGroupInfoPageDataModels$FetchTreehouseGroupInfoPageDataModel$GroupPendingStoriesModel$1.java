/*
 * Rebuilds GroupPendingStoriesModel objects from an Android Parcel when the framework asks for
 * them. createFromParcel passes the parcel to the model's package-private constructor, and the
 * byte argument only selects that overload. newArray returns a typed array of the given size with
 * null slots.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for GroupPendingStoriesModel.
 */
final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel$1 implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel> {
  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel createFromParcel(Parcel parcel) {
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel[] newArray(int size) {
    // Slots start null, and the framework fills them one by one through createFromParcel.
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel[size];
  }
}
