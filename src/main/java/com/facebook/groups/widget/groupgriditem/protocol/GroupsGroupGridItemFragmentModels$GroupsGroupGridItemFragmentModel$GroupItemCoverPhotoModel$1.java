/*
 * Lets Android rebuild cover photo models from a Parcel. createFromParcel passes the parcel to the
 * model's package-private (Parcel, byte) constructor, and newArray allocates a typed array of the
 * given size whose slots start as null for the Parcel code to fill.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$1 implements Parcelable.Creator {
    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$1() {
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel fromParcel(Parcel source) {
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel(source, (byte) 0);
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel[] newArrayOf(int size) {
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel[size];
    }

    /**
     * Returns Object because the class implements the raw Creator type, so callers cast the
     * result.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newArrayOf(size);
    }
}
