/*
 * Rebuilds story attachment fragment models from a Parcel; edges of several result models hold
 * this type as their node. The model's constructor reads the fields.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only chooses the Parcel-taking constructor overload.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel[] newArray(int size) {
        // All elements start null.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel[size];
    }
}
