/*
 * Gives Android the Parcelable.Creator for the tagged sticker search with previews model.
 * createFromParcel rebuilds one result from a parcel, and newArray allocates arrays.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel from a parcel.
 */
class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel> {
  @Override
  public final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel createFromParcel(Parcel parcel) {
    // The model's constructor reads all fields. This creator only forwards the parcel and keeps no
    // state.
    return new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel[size];
  }
}
