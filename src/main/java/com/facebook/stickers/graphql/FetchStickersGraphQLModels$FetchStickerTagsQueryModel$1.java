/*
 * Gives Android the Parcelable.Creator for the sticker tags query model. createFromParcel rebuilds
 * one result and newArray allocates a typed array.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStickerTagsQueryModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel createFromParcel(Parcel parcel) {
    // The model's own constructor reads the fields. This class keeps no state between calls.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel[size];
  }
}
