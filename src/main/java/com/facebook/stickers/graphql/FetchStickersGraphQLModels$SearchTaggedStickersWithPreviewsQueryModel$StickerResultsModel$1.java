/*
 * Lets Android rebuild StickerResultsModel objects from a Parcel and allocate typed arrays of them
 * when a parcel holds several.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel from a parcel.
 */
class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel> {
  @Override
  public final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel createFromParcel(Parcel parcel) {
    // The byte argument only picks the model's parcel-reading constructor overload, and that
    // constructor must read values in the order they were written.
    return new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel[] newArray(int size) {
    // Every slot starts null.
    return new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel[size];
  }
}
