/*
 * Rebuilds AllPhonesModel objects from a parcel for Android. The parcel goes unread to the model's
 * parcel constructor, so a change to what the model writes needs only that constructor updated.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel from a parcel.
 */
class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$1 implements Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> {
  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel createFromParcel(Parcel parcel) {
    return new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel(parcel, (byte) 0);
  }

  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel[] newArray(int size) {
    // The slots stay null until the caller fills them.
    return new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel[size];
  }
}
