/*
 * Lets Android rebuild grid item models from a Parcel. createFromParcel passes the parcel to the
 * model's package-private (Parcel, byte) constructor, and newArray allocates a typed array of the
 * requested size.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$1 implements Parcelable.Creator {
    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$1() {
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel fromParcel(Parcel source) {
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel(source, (byte) 0);
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel[] newArrayOf(int size) {
        // Slots start as null, and the Parcel code fills them one by one.
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newArrayOf(size);
    }
}
