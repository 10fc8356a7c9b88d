/*
 * Creator through which Android turns Parcel data back into ThreadImageModel objects and allocates
 * arrays of that type.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel from a parcel.
 */
class FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel> {
  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel createFromParcel(Parcel parcel) {
    // The extra byte only selects the constructor overload that takes a Parcel; values must be
    // read in the order they were written.
    return new FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel[size];
  }
}
