/*
 * Parcelable.Creator for ReactionAttachmentsResultModel: createFromParcel passes the parcel to the
 * model's (Parcel, byte) constructor with marker 0, and newArray returns an array of the requested
 * size whose slots are all null.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createModel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return createModelArray(size);
  }

  private static FetchReactionGraphQLModels$ReactionAttachmentsResultModel createModel(Parcel parcel) {
    return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel(parcel, (byte) 0);
  }

  private static FetchReactionGraphQLModels$ReactionAttachmentsResultModel[] createModelArray(int size) {
    return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel[size];
  }
}
