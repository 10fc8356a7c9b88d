/*
 * Parcelable creator for the group feed model. createFromParcel hands the parcel to the model's
 * (Parcel, byte) constructor, which forwards to the private constructor that reads a single int,
 * and newArray allocates a typed array.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$1 implements Parcelable.Creator {
    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$1() {
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel fromParcel(Parcel source) {
        // The byte argument only picks the package-visible overload, and the constructor ignores
        // its value.
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel(source, (byte) 0);
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel[] newArrayOf(int size) {
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel[size];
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
