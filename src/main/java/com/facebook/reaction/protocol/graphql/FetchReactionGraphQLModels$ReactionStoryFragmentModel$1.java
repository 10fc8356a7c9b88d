/*
 * Rebuilds story fragment models from a Parcel; unit edges in both query models hold this type as
 * their node.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryFragmentModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryFragmentModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryFragmentModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryFragmentModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the Parcel-taking constructor.
        return new FetchReactionGraphQLModels$ReactionStoryFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel[] newArray(int size) {
        // All slots start null.
        return new FetchReactionGraphQLModels$ReactionStoryFragmentModel[size];
    }
}
