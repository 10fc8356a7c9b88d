/*
 * Lets Android recreate FetchTreehouseGroupInfoPageDataModel objects from a Parcel and allocate
 * typed arrays of them.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for FetchTreehouseGroupInfoPageDataModel.
 */
final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$1 implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> {
  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel createFromParcel(Parcel parcel) {
    // Reads the model through its constructor that takes the parcel and a byte.
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel[] newArray(int size) {
    // Every slot of the new array starts out null.
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel[size];
  }
}
