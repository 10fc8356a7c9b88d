/*
 * Serves as the Parcelable creator for ReportedStoriesModel: createFromParcel rebuilds one model
 * from parcelled data and newArray returns a correctly typed array. Both call private static
 * helpers holding the concrete types.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel$1
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int n) {
        return createArray(n);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel fromParcel(Parcel parcel) {
        // A zero marker is passed only to reach the package-private overload; the model does not
        // look at the byte.
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel(parcel, (byte) 0);
    }

    private static TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel[] createArray(int n) {
        return new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }
}
