/*
 * Lets Android's Parcelable machinery turn a Parcel back into a ProfilePictureModel, one object at
 * a time or as a typed array.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel objects back from a Parcel, as FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel.CREATOR.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel$1 implements Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel> {
    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel createFromParcel(Parcel parcel) {
        // Hands the parcel to the model's (Parcel, byte) constructor, so what is read from the
        // parcel, and in which order, is decided there and nowhere in this class.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel(parcel, (byte) 0);
    }

    @Override
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel[] newArray(int size) {
        // Only allocates: every slot is null, and a negative size throws
        // NegativeArraySizeException.
        return new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel[size];
    }
}
