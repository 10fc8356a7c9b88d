/*
 * Rebuilds FriendingPossibilityModel objects from a Parcel for Android's Parcelable machinery,
 * leaving all field reading to the model's own constructor.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendingPossibilityModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityModel createFromParcel(Parcel parcel) {
        // Resolves to the model's (Parcel, byte) constructor, and the actual reading happens
        // there.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityModel[] newArray(int size) {
        // Returns an array of nulls of the given length, and a negative size throws
        // NegativeArraySizeException.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel[size];
    }
}
