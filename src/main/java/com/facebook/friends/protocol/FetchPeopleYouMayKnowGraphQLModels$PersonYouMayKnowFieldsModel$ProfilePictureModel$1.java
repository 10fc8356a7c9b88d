/*
 * Rebuilds a person's ProfilePictureModel from a Parcel, and makes arrays of that type on request,
 * for Android's Parcelable system.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel objects back from a Parcel, as FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel.CREATOR.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel$1 implements Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel> {
    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel createFromParcel(Parcel parcel) {
        // The byte argument selects the model's constructor that takes a Parcel and a byte.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel(parcel, (byte) 0);
    }

    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel[] newArray(int size) {
        // The array's slots start null; a length of 0 is allowed and gives an empty array.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel[size];
    }
}
