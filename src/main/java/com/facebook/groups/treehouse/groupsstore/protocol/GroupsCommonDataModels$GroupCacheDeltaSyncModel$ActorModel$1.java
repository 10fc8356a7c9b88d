/*
 * Parcelable creator for ActorModel: createFromParcel passes the Parcel to the model's (Parcel,
 * byte) constructor and returns the result, and newArray returns a typed array whose slots all
 * start null.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$1
        implements Parcelable.Creator {
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel(parcel, (byte) 0);
    }

    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel[] createArray(int size) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Typed as Object because the creator implements the raw Parcelable.Creator interface.
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
