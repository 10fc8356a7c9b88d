/*
 * Parcelable.Creator for TimelineContextItemsModel. createFromParcel builds a model through the
 * package-visible (Parcel, byte) constructor, passing byte 0, and newArray returns a typed array
 * of the requested size.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    private static FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel createModel(Parcel parcel) {
        // The byte 0 only selects the package-visible constructor, which ignores it.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel(parcel, (byte) 0);
    }

    private static FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel[] createArray(int size) {
        // Every slot of the new array starts null.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel[size];
    }
}
