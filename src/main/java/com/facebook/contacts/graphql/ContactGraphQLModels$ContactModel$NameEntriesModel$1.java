/*
 * Rebuilds NameEntriesModel instances for Android's Parcel machinery; the model's Parcel
 * constructor must read fields in the same order the model writes them.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContactGraphQLModels$ContactModel$NameEntriesModel objects back from a Parcel, as ContactGraphQLModels$ContactModel$NameEntriesModel.CREATOR.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$1 implements Parcelable.Creator<ContactGraphQLModels$ContactModel$NameEntriesModel> {
    @Override
    public ContactGraphQLModels$ContactModel$NameEntriesModel createFromParcel(Parcel parcel) {
        // The extra (byte) 0 selects the constructor overload that takes a Parcel and a byte.
        return new ContactGraphQLModels$ContactModel$NameEntriesModel(parcel, (byte) 0);
    }

    @Override
    public ContactGraphQLModels$ContactModel$NameEntriesModel[] newArray(int size) {
        return new ContactGraphQLModels$ContactModel$NameEntriesModel[size];
    }
}
