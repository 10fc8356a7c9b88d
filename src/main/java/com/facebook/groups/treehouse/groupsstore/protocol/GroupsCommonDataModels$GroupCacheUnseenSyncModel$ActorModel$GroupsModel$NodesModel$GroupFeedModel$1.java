/*
 * Parcelable.Creator for GroupFeedModel. createFromParcel calls the package-private constructor
 * with an ignored zero byte, which restores the single unseen count int, and newArray allocates a
 * typed array of the requested size whose slots are all null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel[size];
    }
}
