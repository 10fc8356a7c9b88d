/*
 * Parcelable.Creator for GroupsModel. createFromParcel calls the package-private constructor,
 * which ignores its byte and reads the nodes list, and newArray returns a typed array of the
 * requested size, every slot null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel[size];
    }
}
