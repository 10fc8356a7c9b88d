/*
 * Rebuilds a PeopleYouMayKnowQueryModel from a Parcel and makes typed arrays for Android's
 * Parcelable machinery.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel objects back from a Parcel, as FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel.CREATOR.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$1 implements Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel> {
    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel createFromParcel(Parcel parcel) {
        // The extra byte argument picks the model's constructor that takes a Parcel and a byte.
        return new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel(parcel, (byte) 0);
    }

    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel[] newArray(int size) {
        // Gives an array of nulls of the given length; a negative size throws
        // NegativeArraySizeException.
        return new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel[size];
    }
}
