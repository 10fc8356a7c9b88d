/*
 * Rebuilds story-attachment story models from a Parcel for Android's Parcelable mechanism. Its
 * actors sub-model has its own creator, so each level reads only its own fields.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the constructor that takes a Parcel; the parcel must
        // sit where this model's write began.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel[] newArray(int size) {
        // Slots start null.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel[size];
    }
}
