/*
 * Parcelable creator for LastViewTimeModel: createFromParcel hands the parcel and a zero byte to
 * the model's package-visible constructor, which does the reading, and newArray gives a typed
 * array of the requested size with every slot null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel$1 implements Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel> {
    GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel$1() {
    }

    @Override
    public final GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel(parcel, (byte) 0);
    }

    @Override
    public final GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel[size];
    }
}
