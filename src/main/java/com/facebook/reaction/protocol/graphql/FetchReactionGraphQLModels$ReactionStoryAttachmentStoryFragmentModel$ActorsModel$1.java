/*
 * Rebuilds the actors sub-model of a story-attachment story from a Parcel. Each actor's name, type
 * and profile picture are read by the model's constructor, in the order the model wrote them.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only picks the Parcel-taking constructor; reading starts at the parcel's
        // current position.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel[] newArray(int size) {
        // Every element starts null.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel[size];
    }
}
