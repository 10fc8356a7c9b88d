/*
 * Parcelable.Creator for NodesModel. createFromParcel calls the package-private constructor, which
 * reads id, name and group feed in the order writeToParcel wrote them, and newArray gives a typed
 * array of the requested size, all slots null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel[size];
    }
}
