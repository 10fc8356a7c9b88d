/*
 * Parcelable creator for DeltasModel: createFromParcel builds one model from the Parcel's current
 * position with the (Parcel, byte) constructor, and newArray allocates a typed array of that
 * model; the instance keeps no state.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$1
        implements Parcelable.Creator {
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel(parcel, (byte) 0);
    }

    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel[] createArray(int size) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading moves the Parcel's position forward, so each call consumes one model's worth of
        // data.
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
