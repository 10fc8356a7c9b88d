/*
 * Parcelable creator for GroupCacheDeltaSyncModel: createFromParcel hands the Parcel to the
 * model's (Parcel, byte) constructor, and newArray allocates a typed array; both public overrides
 * only forward to private typed helpers.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$1
        implements Parcelable.Creator {
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel(parcel, (byte) 0);
    }

    /**
     * A negative size throws NegativeArraySizeException.
     */
    private static GroupsCommonDataModels$GroupCacheDeltaSyncModel[] createArray(int size) {
        return new GroupsCommonDataModels$GroupCacheDeltaSyncModel[size];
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
