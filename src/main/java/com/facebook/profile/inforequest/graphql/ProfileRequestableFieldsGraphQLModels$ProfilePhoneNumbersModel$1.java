/*
 * Unparcels ProfilePhoneNumbersModel objects: createFromParcel passes the parcel to the model's
 * own parcel constructor, and newArray makes typed arrays for the framework.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel from a parcel.
 */
class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$1 implements Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel> {
  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel createFromParcel(Parcel parcel) {
    // All reading is left to the model's constructor; this creator takes nothing from the parcel
    // itself.
    return new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel(parcel, (byte) 0);
  }

  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel[] newArray(int size) {
    // The array's slots start as null.
    return new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel[size];
  }
}
