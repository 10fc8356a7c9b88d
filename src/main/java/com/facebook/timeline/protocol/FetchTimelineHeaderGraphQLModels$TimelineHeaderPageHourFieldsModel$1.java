/*
 * Parcelable creator for TimelineHeaderPageHourFieldsModel: createFromParcel and newArray forward
 * to private helpers that build a model from the Parcel or allocate an array typed as the model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel fromParcel(Parcel parcel) {
        // The model's package-private constructor ignores this marker byte and passes the Parcel
        // on to its private constructor, which reads start and then end.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel(parcel, (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel[] newModelArray(int i) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel[i];
    }
}
