/*
 * Rebuilds the attachments sub-model of a story fragment from a Parcel. Its edges have their own
 * creator, so restoring a story walks down the attachments and then each edge.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only chooses the constructor that reads from a Parcel; the parcel must be
        // positioned where this model's write began.
        return new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel[] newArray(int size) {
        // Elements start null.
        return new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel[size];
    }
}
