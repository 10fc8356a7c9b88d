/*
 * Parcelable creator for NodesModel: createFromParcel delegates to the model's (Parcel, byte)
 * constructor, which does the actual field reading, and newArray returns a NodesModel array, so
 * the array's runtime element type is the model and not Object.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$1
        implements Parcelable.Creator {
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel(parcel, (byte) 0);
    }

    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel[] createArray(int size) {
        // The slots start null; a negative size throws NegativeArraySizeException.
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
