/*
 * Gives Android the Parcelable.Creator for one available pack node, the entry holding a pack's ID
 * and flag. createFromParcel rebuilds it, and newArray allocates arrays of it.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel createFromParcel(Parcel parcel) {
    // The node's constructor reads the fields. This creator only forwards the parcel and keeps no
    // state.
    return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel[] newArray(int size) {
    // Slots start null until the caller fills them.
    return new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel[size];
  }
}
