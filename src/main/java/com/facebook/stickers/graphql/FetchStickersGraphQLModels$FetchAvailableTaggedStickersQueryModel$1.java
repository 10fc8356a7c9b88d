/*
 * Parcelable creator for the tagged-stickers query model. It rebuilds an instance by passing the
 * parcel to the model's parcel-reading constructor, and it allocates typed arrays when the
 * platform unmarshals several models.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel createFromParcel(Parcel parcel) {
    // The extra (byte) 0 selects the model's two-argument constructor that reads from the parcel.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel[] newArray(int size) {
    // The returned array has the requested length and every slot starts as null.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel[size];
  }
}
