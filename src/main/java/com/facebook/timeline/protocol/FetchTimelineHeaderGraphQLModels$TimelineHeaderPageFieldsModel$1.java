/*
 * Parcelable creator for TimelineHeaderPageFieldsModel: createFromParcel hands the Parcel to the
 * model's two-argument constructor with the marker byte 0, and newArray allocates an array typed
 * as the model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel fromParcel(Parcel parcel) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel(parcel, (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel[] newModelArray(int i) {
        // The array is typed as the model rather than Object, so callers can cast it to the
        // model's array type.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel[i];
    }
}
