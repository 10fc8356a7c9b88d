/*
 * Parcelable.Creator for NodesModel. createFromParcel forwards to the package-visible Parcel
 * constructor with byte 0, and newArray allocates a NodesModel array of the given size whose slots
 * start null.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    private static FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel createModel(Parcel parcel) {
        // NodesModel's (Parcel, byte) constructor ignores the byte and reads the title from the
        // Parcel.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel(parcel, (byte) 0);
    }

    private static FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel[] createArray(int size) {
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel[size];
    }
}
