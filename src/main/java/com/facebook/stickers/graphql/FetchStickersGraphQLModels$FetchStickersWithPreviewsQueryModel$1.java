/*
 * Gives Android the Parcelable.Creator for the stickers-with-previews query model. It is used to
 * rebuild one result from a parcel or to allocate a typed array.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel from a parcel.
 */
class FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel$1 implements Parcelable.Creator<FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel> {
  @Override
  public final FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel createFromParcel(Parcel parcel) {
    // The model's constructor reads the fields. This class only forwards the parcel.
    return new FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel(parcel, (byte) 0);
  }

  @Override
  public final FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel[] newArray(int size) {
    return new FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel[size];
  }
}
