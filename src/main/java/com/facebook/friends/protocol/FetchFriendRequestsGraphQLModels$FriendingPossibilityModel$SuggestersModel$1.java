/*
 * Lets Android's Parcelable machinery turn a Parcel back into a SuggestersModel, one object at a
 * time or as a typed array.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel createFromParcel(Parcel parcel) {
        // Hands the parcel to the model's (Parcel, byte) constructor, so any change to what the
        // model writes to a parcel must be matched there, not here.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel[] newArray(int size) {
        // Only allocates; every slot starts null, so a size of 3 gives three null entries.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel[size];
    }
}
