/*
 * Lets Android's Parcel machinery rebuild PhotoModel objects: createFromParcel restores one model
 * from a parcel, and newArray allocates a typed array, each through a private static helper that
 * returns the concrete type.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$1
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return createArray(size);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel fromParcel(Parcel parcel)
    {
        // The zero byte is ignored; it only picks the package-private constructor, because the one
        // taking just a Parcel is private.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel(parcel, (byte) 0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel[] createArray(int size)
    {
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel[size];
    }
}
