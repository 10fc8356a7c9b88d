package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for PhotoModel; createFromParcel reads fields in the same order writeToParcel
 * wrote them, so both must change together.
 */
final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$1
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
        return fromParcel(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt)
    {
        return createArray(paramInt);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel fromParcel(Parcel paramParcel)
    {
        // The byte argument only selects the package-private constructor, which hands off to the
        // private Parcel constructor.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel(paramParcel, (byte) 0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel[] createArray(int paramInt)
    {
        // Returns an array of nulls; the framework fills each slot in later.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel[paramInt];
    }
}
