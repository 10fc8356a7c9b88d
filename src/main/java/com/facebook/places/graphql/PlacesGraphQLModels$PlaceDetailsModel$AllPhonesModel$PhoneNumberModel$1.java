/*
 * Rebuilds phone number models from a parcel and allocates arrays of them, the two duties of
 * Android's Parcelable.Creator; it keeps no state.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel from a parcel.
 */
class PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel$1 implements Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel> {
  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel createFromParcel(Parcel parcel) {
    // The parcel must be positioned at this number's data; the extra byte argument resolves the
    // (Parcel, byte) constructor overload.
    return new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel(parcel, (byte) 0);
  }

  @Override
  public final PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel[] newArray(int size) {
    // Returns size null slots.
    return new PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel[size];
  }
}
