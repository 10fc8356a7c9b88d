/*
 * Rebuilds page-info models from a Parcel for Android's Parcelable machinery: createFromParcel
 * hands the parcel to the model's package-visible parcel constructor, which reads the values in
 * the order writeToParcel wrote them.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCommonDataPageInfoModel$Creator implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCommonDataPageInfoModel$Creator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createModelArray(size);
    }

    private static GroupsCommonDataModels$GroupCommonDataPageInfoModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCommonDataPageInfoModel(parcel, (byte) 0);
    }

    /**
     * The returned array has size slots, each null.
     */
    private static GroupsCommonDataModels$GroupCommonDataPageInfoModel[] createModelArray(int size) {
        return new GroupsCommonDataModels$GroupCommonDataPageInfoModel[size];
    }
}
