/*
 * Provides the Parcelable creator for TreehouseheaderCoverPhotoModel: createFromParcel turns a
 * Parcel into one cover photo model and newArray returns a typed array whose slots start as null.
 * Both public methods forward to private static helpers that keep the concrete types.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$1 implements Parcelable.Creator {
    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel fromParcel(Parcel parcel) {
        // Passes zero as the second argument, which selects the model's package-private (Parcel,
        // byte) constructor.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel(parcel, (byte)0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel[] createArray(int size) {
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel[size];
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
