/*
 * Android's Parcelable.Creator for the initial-sync top-level model: createFromParcel hands the
 * Parcel to the model's package-visible (Parcel, byte) constructor, and newArray makes a typed
 * array of the requested size filled with nulls.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheInitialSyncModel$1 implements Parcelable.Creator<GroupsCommonDataModels$GroupCacheInitialSyncModel> {
    @Override // android.os.Parcelable.Creator
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheInitialSyncModel(parcel, (byte) 0);
    }

    @Override // android.os.Parcelable.Creator
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheInitialSyncModel[size];
    }
}
