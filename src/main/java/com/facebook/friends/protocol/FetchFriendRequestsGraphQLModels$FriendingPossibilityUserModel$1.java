/*
 * Rebuilds FriendingPossibilityUserModel objects from a Parcel, with the model's own constructor
 * doing all the reading.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel createFromParcel(Parcel parcel) {
        // Resolves to the (Parcel, byte) constructor, and that constructor consumes the parcel's
        // data for this object.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel[] newArray(int size) {
        // Returns an array of nulls of the requested length, never filled here.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel[size];
    }
}
