/*
 * Gives Android the Parcelable.Creator for the owned packs query model, so a parceled result can
 * be rebuilt or an array of them allocated.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel createFromParcel(Parcel parcel) {
    // Reading is done by the model's constructor. The creator only hands it the parcel.
    return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel[size];
  }
}
