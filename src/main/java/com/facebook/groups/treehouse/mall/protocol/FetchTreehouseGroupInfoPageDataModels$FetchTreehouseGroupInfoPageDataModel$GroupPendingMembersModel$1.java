/*
 * Rebuilds GroupPendingMembersModel objects from an Android Parcel when the framework asks for
 * them. createFromParcel hands the whole parcel to the model's package-private constructor, and
 * the extra byte argument only picks that overload. newArray returns a typed array of the
 * requested size with every slot null.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for GroupPendingMembersModel.
 */
final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel$1 implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel> {
  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel createFromParcel(Parcel parcel) {
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel[] newArray(int size) {
    // Slots start null, and the framework fills them one by one through createFromParcel.
    return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel[size];
  }
}
