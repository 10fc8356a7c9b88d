/*
 * Parcelable creator for the featured-profile model. createFromParcel rebuilds one instance
 * through the model's package-private Parcel constructor, passing a byte 0 that the constructor
 * ignores. newArray returns a typed array of the requested length with every element null.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$1 implements Parcelable.Creator {
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel fromParcel(Parcel parcel) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel(parcel, (byte) 0);
    }

    private static FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel[] newModelArray(int i) {
        return new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel[i];
    }
}
