/*
 * Recreates a PeopleYouMayKnowModel from a Parcel, reading it back in the model's own Parcel
 * constructor, and makes arrays of that type when Android asks for them.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel objects back from a Parcel, as FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.CREATOR.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel$1 implements Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel> {
    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel createFromParcel(Parcel parcel) {
        // The byte argument only makes the call match the model's constructor that takes a Parcel
        // and a byte.
        return new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel(parcel, (byte) 0);
    }

    @Override
    public FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel[] newArray(int size) {
        // Every slot starts null, and the Parcel code fills them; a size of 0 gives an empty
        // array.
        return new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel[size];
    }
}
