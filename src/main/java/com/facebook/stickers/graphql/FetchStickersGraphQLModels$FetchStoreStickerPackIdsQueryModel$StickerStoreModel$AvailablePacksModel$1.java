/*
 * Gives Android the Parcelable.Creator for the available packs model of the store pack ID query.
 * It is used when that model is rebuilt from a parcel or held in arrays.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel createFromParcel(Parcel parcel) {
    // The model's own constructor does the reading. This creator only hands over the parcel.
    return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel[] newArray(int size) {
    // Slots start null.
    return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel[size];
  }
}
