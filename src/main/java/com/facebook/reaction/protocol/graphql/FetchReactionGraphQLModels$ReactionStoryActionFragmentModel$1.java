/*
 * Rebuilds story-action models from a Parcel so Android can pass them between components. The
 * model's constructor reads every field.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryActionFragmentModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryActionFragmentModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryActionFragmentModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryActionFragmentModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only chooses the Parcel-taking constructor; reading starts at the
        // parcel's current position.
        return new FetchReactionGraphQLModels$ReactionStoryActionFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryActionFragmentModel[] newArray(int size) {
        // Every element starts null.
        return new FetchReactionGraphQLModels$ReactionStoryActionFragmentModel[size];
    }
}
