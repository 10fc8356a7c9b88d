/*
 * Gives Android the Parcelable.Creator for the sticker tags list model. createFromParcel rebuilds
 * one from a parcel, and newArray allocates an array of that type.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel createFromParcel(Parcel parcel) {
    // Reading happens in the model's constructor. The creator only passes the parcel along and
    // keeps no state.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel[size];
  }
}
