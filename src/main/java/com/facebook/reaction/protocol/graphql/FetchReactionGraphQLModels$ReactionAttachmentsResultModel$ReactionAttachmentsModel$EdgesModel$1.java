/*
 * Parcelable.Creator for EdgesModel, held in that model's CREATOR field: createFromParcel hands
 * the parcel to the (Parcel, byte) constructor with marker 0, which reads the sort key and then
 * the node. newArray returns a null-filled EdgesModel array of the requested size.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createModel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return createModelArray(size);
  }

  private static FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel createModel(Parcel parcel) {
    return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(parcel, (byte) 0);
  }

  private static FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel[] createModelArray(int size) {
    return new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel[size];
  }
}
