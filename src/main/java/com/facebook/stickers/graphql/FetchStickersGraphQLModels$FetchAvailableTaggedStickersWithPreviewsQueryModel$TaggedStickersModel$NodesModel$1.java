/*
 * Supplies the parcel entry points Android uses for this NodesModel type. createFromParcel turns
 * one parcel into a model, and newArray makes a typed array for several of them.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel createFromParcel(Parcel parcel) {
    // Forwards the whole parcel to the model's own constructor, which does the reading. This
    // creator holds no state between calls.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel[] newArray(int size) {
    // Every slot starts out null until the caller fills it.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel[size];
  }
}
