/*
 * Parcel factory: createFromParcel hands the whole Parcel to the model's constructor, and newArray
 * makes typed arrays for Parcel array reads.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContactGraphQLModels$AddContactModel objects back from a Parcel, as ContactGraphQLModels$AddContactModel.CREATOR.
 */
public class ContactGraphQLModels$AddContactModel$1 implements Parcelable.Creator<ContactGraphQLModels$AddContactModel> {
    @Override
    public ContactGraphQLModels$AddContactModel createFromParcel(Parcel parcel) {
        return new ContactGraphQLModels$AddContactModel(parcel, (byte) 0);
    }

    @Override
    public ContactGraphQLModels$AddContactModel[] newArray(int size) {
        // The array starts filled with nulls for the Parcel framework to fill.
        return new ContactGraphQLModels$AddContactModel[size];
    }
}
