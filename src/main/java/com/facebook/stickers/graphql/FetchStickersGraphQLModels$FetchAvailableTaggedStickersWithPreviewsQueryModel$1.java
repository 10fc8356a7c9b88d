/*
 * Parcelable creator for the with-previews tagged-stickers query model. createFromParcel hands the
 * parcel to the model's byte-tagged constructor, and newArray gives typed arrays for bulk
 * unmarshalling.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel createFromParcel(Parcel parcel) {
    // Passing (byte) 0 picks the constructor overload that reads the parcel rather than another
    // one.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel[] newArray(int size) {
    // Elements of the new array start as null.
    return new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel[size];
  }
}
