/*
 * Acts as the Parcelable creator for ImageModel: createFromParcel builds an ImageModel through its
 * package-visible (Parcel, byte) constructor, and newArray returns a typed ImageModel array of the
 * given size. PhotoModel's Parcel constructor reaches this creator indirectly through
 * readParcelable.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel createModel(Parcel parcel) {
        // The zero byte is a placeholder that picks the package-visible overload instead of a
        // private one.
        return new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel(parcel,
                (byte) 0);
    }

    private static GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel[] newModelArray(int size) {
        return new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel[size];
    }
}
