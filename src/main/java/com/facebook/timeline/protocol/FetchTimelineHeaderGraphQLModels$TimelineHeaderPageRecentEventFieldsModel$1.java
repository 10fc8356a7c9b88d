/*
 * Parcelable creator for TimelineHeaderPageRecentEventFieldsModel: createFromParcel builds the
 * model by passing the Parcel and the marker byte 0 to its two-argument constructor, and newArray
 * returns an array typed as that model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel fromParcel(Parcel parcel) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel(parcel, (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel[] newModelArray(int i) {
        // Typed as the model rather than Object, so callers can cast the result to the model's
        // array type.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel[i];
    }
}
