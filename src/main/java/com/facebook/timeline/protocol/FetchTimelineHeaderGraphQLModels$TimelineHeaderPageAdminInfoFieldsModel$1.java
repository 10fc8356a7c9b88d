/*
 * Parcel creator for TimelineHeaderPageAdminInfoFieldsModel: createFromParcel builds an instance
 * through its (Parcel, byte) constructor, and newArray allocates a typed array of the given size.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The byte argument only selects the constructor overload.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel[i];
    }
}
