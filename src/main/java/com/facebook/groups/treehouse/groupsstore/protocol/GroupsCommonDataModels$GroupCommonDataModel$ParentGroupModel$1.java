/*
 * Parcelable creator for ParentGroupModel: createFromParcel passes the parcel plus a zero byte to
 * the model's package-visible constructor, and newArray returns a ParentGroupModel array of the
 * given length filled with null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel$1 implements Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel> {
    GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel$1() {
    }

    @Override
    public final GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel(parcel, (byte) 0);
    }

    @Override
    public final GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel[size];
    }
}
