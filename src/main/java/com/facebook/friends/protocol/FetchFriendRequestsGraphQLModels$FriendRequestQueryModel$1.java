/*
 * Serves as the model's Parcel creator, forwarding each parcel to the model's own constructor.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendRequestQueryModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendRequestQueryModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendRequestQueryModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendRequestQueryModel createFromParcel(Parcel parcel) {
        // Passes the parcel and a zero byte to the model's two-argument constructor.
        return new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendRequestQueryModel[] newArray(int size) {
        // The new array holds only nulls until the caller fills it.
        return new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel[size];
    }
}
