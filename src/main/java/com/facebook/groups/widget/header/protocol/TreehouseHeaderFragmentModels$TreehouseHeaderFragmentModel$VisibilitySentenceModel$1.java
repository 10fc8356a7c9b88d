package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for VisibilitySentenceModel; it builds the object by reading the one string that
 * writeToParcel wrote.
 */
final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel$1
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

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel fromParcel(Parcel paramParcel)
    {
        // The byte only picks the package-private overload that leads to the private Parcel
        // constructor.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel(paramParcel, (byte) 0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel[] createArray(int paramInt)
    {
        // The returned array holds nulls until the framework fills it.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel[paramInt];
    }
}
