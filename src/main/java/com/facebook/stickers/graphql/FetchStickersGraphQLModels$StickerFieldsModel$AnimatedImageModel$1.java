/*
 * Creator Android calls to rebuild AnimatedImageModel values from a Parcel and to size arrays for
 * several of them.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel from a parcel.
 */
class FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel> {
  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel createFromParcel(Parcel parcel) {
    // The byte argument only chooses the overload taking a Parcel; reads must match the order the
    // values were written in.
    return new FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$StickerFieldsModel$AnimatedImageModel[size];
  }
}
