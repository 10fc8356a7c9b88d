/*
 * Lets Android's Parcelable machinery turn a Parcel back into a MutualFriendsModel, one object at
 * a time or as a typed array.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel createFromParcel(Parcel parcel) {
        // Hands the parcel to the model's (Parcel, byte) constructor, so the fields it reads and
        // their order are defined there and nowhere in this class.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel[] newArray(int size) {
        // Only allocates: a size of 2 gives an array of two nulls, and a negative size throws
        // NegativeArraySizeException.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel[size];
    }
}
