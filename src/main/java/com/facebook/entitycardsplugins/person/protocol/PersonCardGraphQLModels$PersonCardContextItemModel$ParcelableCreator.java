/*
 * Android's Parcelable.Creator for PersonCardContextItemModel. createFromParcel leaves all reading
 * to the model's parcel constructor. newArray returns a typed array of the requested size, with
 * every slot null.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PersonCardGraphQLModels$PersonCardContextItemModel from a parcel.
 */
class PersonCardGraphQLModels$PersonCardContextItemModel$ParcelableCreator implements Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemModel> {
  @Override
  public final PersonCardGraphQLModels$PersonCardContextItemModel createFromParcel(Parcel parcel) {
    return new PersonCardGraphQLModels$PersonCardContextItemModel(parcel, (byte) 0);
  }

  @Override
  public final PersonCardGraphQLModels$PersonCardContextItemModel[] newArray(int size) {
    return new PersonCardGraphQLModels$PersonCardContextItemModel[size];
  }
}
