/*
 * Rebuilds PhotoModel objects from a Parcel for that model's CREATOR field: createFromParcel
 * delegates to createModel, which calls the two-argument constructor, so the Parcel is read as the
 * id followed by the nested image.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for PhotoModel; the byte 0 argument only selects the package-visible
 * constructor.
 */
final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel createModel(Parcel parcel) {
        return new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel(parcel,
                (byte) 0);
    }

    /**
     * Returns an array of i nulls that the Parcel framework fills.
     */
    private static GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel[] newModelArray(int size) {
        // A negative size makes the allocation throw NegativeArraySizeException, and zero yields
        // an empty array.
        return new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel[size];
    }
}
