/*
 * Parcel factory for a phone's primary field: createFromParcel passes the Parcel on to the model,
 * and newArray allocates a typed array.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel objects back from a Parcel, as ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.CREATOR.
 */
public class ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel$1 implements Parcelable.Creator<ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel> {
    @Override
    public ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel createFromParcel(Parcel parcel) {
        // The model's constructor must read its fields in the order its writeToParcel wrote them.
        return new ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel(parcel, (byte) 0);
    }

    @Override
    public ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel[] newArray(int size) {
        // No elements are created here.
        return new ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel[size];
    }
}
