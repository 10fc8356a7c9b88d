/*
 * Creator used when unparceling the initial-sync groups connection: createFromParcel delegates to
 * the model's (Parcel, byte) constructor, which reads count, page info and nodes in that order,
 * and newArray allocates a typed array of the requested size filled with nulls.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel$1 implements Parcelable.Creator<GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel> {
    @Override // android.os.Parcelable.Creator
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel(parcel, (byte) 0);
    }

    @Override // android.os.Parcelable.Creator
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel[size];
    }
}
