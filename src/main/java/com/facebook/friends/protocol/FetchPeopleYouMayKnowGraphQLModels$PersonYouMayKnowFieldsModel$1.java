/*
 * Recreates a PersonYouMayKnowFieldsModel from a Parcel and makes arrays of it, as Android's
 * Parcelable contract needs.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel objects back from a Parcel, as FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.CREATOR.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$1 implements Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel> {
    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel createFromParcel(Parcel parcel) {
        // The extra byte argument selects the model's constructor that takes a Parcel and a byte.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel(parcel, (byte) 0);
    }

    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel[] newArray(int size) {
        // Java fills the new array with nulls, to be filled in afterwards.
        return new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel[size];
    }
}
