/*
 * Builds TreehouseHeaderFragmentModel objects for Android's Parcelable mechanism. createFromParcel
 * rebuilds one model from a Parcel through the model's package-private (Parcel, byte) constructor.
 * newArray allocates a typed array of the requested size whose slots are all null, for the Parcel
 * machinery to fill.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$1 implements Parcelable.Creator {
    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel fromParcel(Parcel parcel) {
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel(parcel, (byte)0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel[] createArray(int size) {
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return createArray(n);
    }
}
