/*
 * Rebuilds GroupReportedStoriesModel objects from an Android Parcel when the framework asks for
 * them. createFromParcel passes the parcel to the model's package-private constructor, and the
 * byte argument only selects that overload. newArray returns a typed array of the given size with
 * null slots.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for GroupReportedStoriesModel.
 */
final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel$1 implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel> {
  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel createFromParcel(Parcel parcel) {
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel[] newArray(int size) {
    // Slots start null, and the framework fills them one by one through createFromParcel.
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel[size];
  }
}
