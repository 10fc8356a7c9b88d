/*
 * Rebuilds attachment-action models from a Parcel so Android can pass them between components. All
 * field reading is left to the model's own constructor.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the model constructor that takes a Parcel. The parcel
        // must be positioned where the model's own write began.
        return new FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel[] newArray(int size) {
        // Every element starts null; the caller fills the slots.
        return new FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel[size];
    }
}
