/*
 * Android parcel creator that rebuilds a people-talking-about model from a parcel and allocates
 * typed arrays of it, with each interface method handing off to a private static helper.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel createModel(Parcel parcel) {
        // The (byte) 0 argument only selects the two-argument parcel constructor, not any stored
        // value.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel(parcel,
                (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel[] createArray(int size) {
        // Elements start null; a negative size throws NegativeArraySizeException.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel[size];
    }
}
