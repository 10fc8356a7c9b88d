/*
 * Rebuilds a single attachments edge of a story fragment from a Parcel. It sits one level below
 * the attachments creator, and each edge's node is then read by the attachment fragment's own
 * constructor.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the Parcel-taking constructor overload; reading
        // starts at the parcel's current position.
        return new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel[] newArray(int size) {
        // Every slot starts null.
        return new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel[size];
    }
}
