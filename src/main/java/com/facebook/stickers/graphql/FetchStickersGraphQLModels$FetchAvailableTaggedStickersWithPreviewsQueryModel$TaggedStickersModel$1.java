/*
 * Restores the with-previews tagged-stickers model from a parcel. Its nodes are the with-previews
 * node model, not the shared sticker fields model used by the plain query, so the two creators are
 * not interchangeable.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel createFromParcel(Parcel parcel) {
    // All field decoding happens in the model's (Parcel, byte) constructor. The byte value only
    // picks that overload.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel[] newArray(int size) {
    // Returns an array of size null slots, and a negative size throws NegativeArraySizeException.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel[size];
  }
}
