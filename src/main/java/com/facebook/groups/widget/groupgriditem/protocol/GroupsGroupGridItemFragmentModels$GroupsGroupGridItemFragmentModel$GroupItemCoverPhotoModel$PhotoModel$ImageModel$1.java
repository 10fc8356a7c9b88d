/*
 * Parcelable creator for the image model. createFromParcel hands the parcel to the model's
 * (Parcel, byte) constructor, which reads one string into uri, and newArray allocates a typed
 * array. PhotoModel's readParcelable reaches this creator through the image class's CREATOR field.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel$1 implements Parcelable.Creator {
    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel$1() {
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel fromParcel(Parcel source) {
        // The byte only picks the package-visible overload, and the constructor ignores it.
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel(source, (byte) 0);
    }

    private static GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel[] newArrayOf(int size) {
        return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel[size];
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
