/*
 * Parcelable.Creator for TitleModel. createFromParcel reads a model through its package-visible
 * Parcel constructor, passing byte 0, which that constructor ignores. newArray returns a
 * TitleModel array of the given size with null slots.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    private static FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel createModel(Parcel parcel) {
        // The model reads only its text string from the Parcel.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel(parcel, (byte) 0);
    }

    private static FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel[] createArray(int size) {
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel[size];
    }
}
