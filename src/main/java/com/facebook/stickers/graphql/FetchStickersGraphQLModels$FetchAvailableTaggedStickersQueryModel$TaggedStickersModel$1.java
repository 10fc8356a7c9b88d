/*
 * Creator that restores the nested tagged-stickers model from a parcel. Reading is delegated to
 * the model's constructor, which takes the parcel plus a byte, so the field order lives in that
 * model and not here.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel createFromParcel(Parcel parcel) {
    // Reading starts at the parcel's current position, so the model must come out of the parcel in
    // the same order it was written.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel[] newArray(int size) {
    // Only allocates, so all size elements are null until they are filled.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel[size];
  }
}
