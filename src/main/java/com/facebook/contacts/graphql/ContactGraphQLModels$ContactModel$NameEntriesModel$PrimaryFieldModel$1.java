/*
 * Parcel factory for a name entry's primary field: createFromParcel delegates all reading to the
 * model, and newArray only allocates.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel objects back from a Parcel, as ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel.CREATOR.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$1 implements Parcelable.Creator<ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel> {
    @Override
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel createFromParcel(Parcel parcel) {
        // All field reads happen in the model's constructor; this creator adds no checks of its
        // own.
        return new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel(parcel, (byte) 0);
    }

    @Override
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel[] newArray(int size) {
        // Array slots start null until the framework fills them.
        return new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel[size];
    }
}
