/*
 * Android's Parcelable machinery uses this creator to turn parcel data back into
 * StickerFieldsModel instances and to make arrays of them.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$StickerFieldsModel from a parcel.
 */
class FetchStickersGraphQLModels$StickerFieldsModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel> {
  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel createFromParcel(Parcel parcel) {
    // The byte argument just selects the parcel constructor overload.
    return new FetchStickersGraphQLModels$StickerFieldsModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$StickerFieldsModel[size];
  }
}
