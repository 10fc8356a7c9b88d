/*
 * Parcelable.Creator for ReactionAttachmentsModel: createFromParcel rebuilds an instance through
 * its package-private (Parcel, byte) constructor with marker 0. newArray allocates a typed array
 * of the given size with null elements, which Android needs when it unparcels arrays.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createModel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return createModelArray(size);
  }

  private static FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel createModel(Parcel parcel) {
    return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel(parcel, (byte) 0);
  }

  private static FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel[] createModelArray(int size) {
    return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel[size];
  }
}
