/*
 * Android's Parcelable machinery uses this creator to rebuild the page-only header model.
 * createFromParcel passes the parcel to the model's package-private constructor with a marker byte
 * of 0, and newArray returns a typed array of the requested size whose slots are all null.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel fromParcel(Parcel parcel) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel(parcel, (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel[] newModelArray(int i) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel[i];
    }
}
