/*
 * Android Parcelable.Creator for GroupCacheUnseenSyncModel. createFromParcel rebuilds one model
 * through its package-private constructor, and newArray returns a typed array whose slots are all
 * null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel[size];
    }
}
