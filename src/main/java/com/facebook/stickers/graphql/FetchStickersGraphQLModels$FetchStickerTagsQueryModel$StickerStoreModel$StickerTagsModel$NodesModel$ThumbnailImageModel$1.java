/*
 * Gives Android the Parcelable.Creator for a tag's thumbnail image model. createFromParcel
 * rebuilds one thumbnail from a parcel, and newArray allocates an array of them.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel createFromParcel(Parcel parcel) {
    // All field reading is done by the thumbnail's own constructor. This creator only passes the
    // parcel on and keeps no state of its own.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel[] newArray(int size) {
    // Slots start null until the caller fills them.
    return new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel[size];
  }
}
