/*
 * Lets Android rebuild VisibilitySentenceModel objects from parcels: createFromParcel restores one
 * model, and newArray allocates a typed array, each through a private static helper.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel$1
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

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel fromParcel(Parcel parcel)
    {
        // The zero byte is ignored; it only selects the package-private constructor, because the
        // Parcel-only one is private.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel(parcel, (byte) 0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel[] createArray(int size)
    {
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel[size];
    }
}
