/*
 * Parcelable factory that Android calls to restore TitleModel instances from a Parcel and to
 * create typed arrays for them.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }

    private static FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel createModel(Parcel parcel) {
        // The byte 0 only picks the package-visible constructor, which then reads the title text
        // string.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel(parcel, (byte) 0);
    }

    private static FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel[] createArray(int i) {
        // Returns an array of length i with all elements null; nothing is read from a Parcel here.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel[i];
    }
}
