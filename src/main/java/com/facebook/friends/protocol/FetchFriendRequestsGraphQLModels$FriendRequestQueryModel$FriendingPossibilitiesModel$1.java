/*
 * Serves as this nested model's Parcel creator, rebuilding each object through the model's own
 * constructor.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel createFromParcel(Parcel parcel) {
        // Passes the parcel and a zero byte to the model's two-argument constructor, which must
        // read fields in the order they were written.
        return new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel[] newArray(int size) {
        // The array starts out filled with nulls for the caller to fill.
        return new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel[size];
    }
}
