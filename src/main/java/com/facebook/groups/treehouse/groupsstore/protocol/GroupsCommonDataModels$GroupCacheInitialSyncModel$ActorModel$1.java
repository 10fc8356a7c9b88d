/*
 * Rebuilds an initial-sync ActorModel from a Parcel by calling its (Parcel, byte) constructor,
 * which reads the object type and then the groups connection; newArray returns a typed array of
 * the requested size with every slot null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$1 implements Parcelable.Creator<GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel> {
    @Override // android.os.Parcelable.Creator
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel(parcel, (byte) 0);
    }

    @Override // android.os.Parcelable.Creator
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel[size];
    }
}
