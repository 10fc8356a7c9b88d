/*
 * Lets Android rebuild PhoneNumberModel objects from parcels: createFromParcel leaves all reading
 * to the model's parcel constructor, and newArray gives the framework arrays of the right type.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel from a parcel.
 */
class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel$1 implements Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel> {
  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel createFromParcel(Parcel parcel) {
    return new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel(parcel, (byte) 0);
  }

  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel[] newArray(int size) {
    // Returns an array of the requested length whose entries are all null.
    return new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel[size];
  }
}
