/*
 * This creator rebuilds an address model from a Parcel. createFromParcel hands the parcel to the
 * address model's package-private constructor, which reads a single string, and newArray allocates
 * a typed array of length i with every element null, as the Parcelable.Creator contract expects.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel fromParcel(Parcel parcel) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel(parcel, (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel[] newModelArray(int i) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel[i];
    }
}
