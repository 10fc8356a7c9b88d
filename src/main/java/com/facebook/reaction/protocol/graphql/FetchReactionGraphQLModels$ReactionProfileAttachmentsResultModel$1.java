/*
 * Rebuilds profile-attachment result models from a Parcel for Android's Parcelable mechanism. The
 * model's constructor does the field reading.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only picks the Parcel-taking constructor overload; the parcel must sit
        // where this model's write began.
        return new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel[] newArray(int size) {
        // Slots start null for the caller to fill.
        return new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel[size];
    }
}
