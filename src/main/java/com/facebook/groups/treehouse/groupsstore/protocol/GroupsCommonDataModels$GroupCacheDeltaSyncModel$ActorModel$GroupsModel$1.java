/*
 * Parcelable creator for GroupsModel: the model is rebuilt by its own (Parcel, byte) constructor,
 * so this class holds no state and each call is independent of the others.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$1
        implements Parcelable.Creator {
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel(parcel, (byte) 0);
    }

    /**
     * The slots start null; a negative size throws NegativeArraySizeException.
     */
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel[] createArray(int size) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel[size];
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
