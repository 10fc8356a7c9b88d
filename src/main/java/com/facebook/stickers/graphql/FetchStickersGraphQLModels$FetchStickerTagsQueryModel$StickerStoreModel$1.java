/*
 * Gives Android the Parcelable.Creator for the store level of the sticker tags query. It is used
 * when that model is rebuilt from a parcel or when an array of it is needed.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel createFromParcel(Parcel parcel) {
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel[] newArray(int size) {
    // Slots start as null until the caller fills them.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel[size];
  }
}
