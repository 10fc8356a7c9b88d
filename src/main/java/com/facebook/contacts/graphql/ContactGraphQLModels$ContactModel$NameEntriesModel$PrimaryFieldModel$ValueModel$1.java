/*
 * Parcel factory for the innermost name value: createFromParcel gives the Parcel to the model's
 * byte-tagged constructor, which does all the reading.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel objects back from a Parcel, as ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel.CREATOR.
 */
public class ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel$1 implements Parcelable.Creator<ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel> {
    @Override
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel createFromParcel(Parcel parcel) {
        // Field order is fixed by the model's own writeToParcel; nothing here reads or checks the
        // Parcel.
        return new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel(parcel, (byte) 0);
    }

    @Override
    public ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel[] newArray(int size) {
        // Slots start null; Parcel code fills them one by one.
        return new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel[size];
    }
}
