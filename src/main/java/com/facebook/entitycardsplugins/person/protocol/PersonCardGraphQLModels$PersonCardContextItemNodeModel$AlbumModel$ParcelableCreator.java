/*
 * Recreates AlbumModel objects when Android unparcels them. The model's own parcel constructor
 * does all the reading, so what comes out of the parcel is decided entirely there. newArray only
 * makes a typed, null-filled array of the given size.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel from a parcel.
 */
class PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$ParcelableCreator implements Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel> {
  @Override
  public final PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel createFromParcel(Parcel parcel) {
    return new PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel(parcel, (byte) 0);
  }

  @Override
  public final PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel[] newArray(int size) {
    return new PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel[size];
  }
}
