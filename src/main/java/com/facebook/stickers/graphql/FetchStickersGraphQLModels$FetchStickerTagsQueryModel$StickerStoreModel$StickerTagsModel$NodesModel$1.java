/*
 * Gives Android the Parcelable.Creator for one sticker tag node, so a tag passed through a parcel
 * can be rebuilt and arrays of tags allocated.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel createFromParcel(Parcel parcel) {
    // The node's constructor does all field reading. This creator only forwards the parcel.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel[] newArray(int size) {
    // Slots start null until the caller fills them.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel[size];
  }
}
