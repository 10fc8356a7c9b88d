/*
 * Parcel creator for AllScheduledPostsModel: createFromParcel rebuilds an instance through its
 * (Parcel, byte) constructor, and newArray allocates an array of that model type with the
 * requested length.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The byte value only picks the constructor overload.
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel[i];
    }
}
