/*
 * Rebuilds a person's MutualFriendsModel from a Parcel, and makes arrays of that type on request,
 * for Android's Parcelable system.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel objects back from a Parcel, as FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel.CREATOR.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel$1 implements Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel> {
    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel createFromParcel(Parcel parcel) {
        // The byte argument routes the call to the model's constructor that takes a Parcel and a
        // byte.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel(parcel, (byte) 0);
    }

    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel[] newArray(int size) {
        // Returns a null-filled array of the requested length; a negative size throws
        // NegativeArraySizeException.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel[size];
    }
}
