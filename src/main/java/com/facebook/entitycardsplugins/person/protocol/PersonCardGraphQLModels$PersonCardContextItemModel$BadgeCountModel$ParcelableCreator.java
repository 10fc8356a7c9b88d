/*
 * Lets Android recreate BadgeCountModel instances from a Parcel. createFromParcel hands the whole
 * parcel to the model's own constructor, so what is read, and in what order, is decided there.
 * newArray returns a typed array of the requested size, with every slot null.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel from a parcel.
 */
class PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$ParcelableCreator implements Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel> {
  @Override
  public final PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel createFromParcel(Parcel parcel) {
    return new PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel(parcel, (byte) 0);
  }

  @Override
  public final PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel[] newArray(int size) {
    return new PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel[size];
  }
}
