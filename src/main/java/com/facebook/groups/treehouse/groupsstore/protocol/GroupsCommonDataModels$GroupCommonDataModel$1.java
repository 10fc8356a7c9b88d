/*
 * Android Parcelable creator for GroupCommonDataModel: createFromParcel forwards the parcel to the
 * model's package-visible constructor with a zero byte, and newArray returns an all-null array of
 * the requested size.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCommonDataModel$1 implements Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel> {
    GroupsCommonDataModels$GroupCommonDataModel$1() {
    }

    @Override
    public final GroupsCommonDataModels$GroupCommonDataModel createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCommonDataModel(parcel, (byte) 0);
    }

    @Override
    public final GroupsCommonDataModels$GroupCommonDataModel[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCommonDataModel[size];
    }
}
