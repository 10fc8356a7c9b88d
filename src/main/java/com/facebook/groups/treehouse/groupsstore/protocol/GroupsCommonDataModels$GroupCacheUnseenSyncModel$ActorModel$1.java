/*
 * Parcelable.Creator for the unseen-sync ActorModel. createFromParcel passes a zero byte that the
 * model's package-private constructor ignores, and newArray allocates a typed array of the
 * requested size.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel[size];
    }
}
