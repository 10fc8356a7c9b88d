/*
 * Acts as the Parcelable creator for PhotoForLauncherShortcutModel: createFromParcel rebuilds a
 * model through its package-visible (Parcel, byte) constructor, and newArray allocates typed
 * arrays of the requested size.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$1 implements Parcelable.Creator {
    GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel createModel(Parcel parcel) {
        // The zero byte only selects the package-visible constructor overload.
        return new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel(parcel, (byte) 0);
    }

    private static GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel[] newModelArray(int size) {
        return new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel[size];
    }
}
