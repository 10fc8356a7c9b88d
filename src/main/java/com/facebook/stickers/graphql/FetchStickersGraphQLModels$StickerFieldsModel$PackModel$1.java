/*
 * Android calls this creator to rebuild PackModel values from a Parcel, and to make typed arrays
 * when several are read.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$StickerFieldsModel$PackModel from a parcel.
 */
class FetchStickersGraphQLModels$StickerFieldsModel$PackModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel$PackModel> {
  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel$PackModel createFromParcel(Parcel parcel) {
    // The byte argument only picks the Parcel-reading constructor overload.
    return new FetchStickersGraphQLModels$StickerFieldsModel$PackModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel$PackModel[] newArray(int size) {
    // All slots start null.
    return new FetchStickersGraphQLModels$StickerFieldsModel$PackModel[size];
  }
}
