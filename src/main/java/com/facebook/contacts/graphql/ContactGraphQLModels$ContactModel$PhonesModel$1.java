/*
 * Parcel factory for a phone entry, used as its CREATOR; reading every field is left to the
 * model's Parcel constructor.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContactGraphQLModels$ContactModel$PhonesModel objects back from a Parcel, as ContactGraphQLModels$ContactModel$PhonesModel.CREATOR.
 */
public class ContactGraphQLModels$ContactModel$PhonesModel$1 implements Parcelable.Creator<ContactGraphQLModels$ContactModel$PhonesModel> {
    @Override
    public ContactGraphQLModels$ContactModel$PhonesModel createFromParcel(Parcel parcel) {
        return new ContactGraphQLModels$ContactModel$PhonesModel(parcel, (byte) 0);
    }

    @Override
    public ContactGraphQLModels$ContactModel$PhonesModel[] newArray(int size) {
        // Returns an array of nulls of the requested size for typed array reads.
        return new ContactGraphQLModels$ContactModel$PhonesModel[size];
    }
}
