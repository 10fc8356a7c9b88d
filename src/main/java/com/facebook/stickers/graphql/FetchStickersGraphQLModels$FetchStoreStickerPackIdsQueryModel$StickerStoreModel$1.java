/*
 * Gives Android the Parcelable.Creator for the store level of the store pack ID query. One call
 * rebuilds a model from a parcel; the other allocates an array.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel createFromParcel(Parcel parcel) {
    // Reading is left to the model's constructor. This creator keeps no state.
    return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel[size];
  }
}
