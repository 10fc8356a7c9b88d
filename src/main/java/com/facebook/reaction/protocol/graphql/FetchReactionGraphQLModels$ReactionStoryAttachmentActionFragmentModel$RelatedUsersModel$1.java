/*
 * Rebuilds the related-users sub-model of a story attachment action from a Parcel. It works beside
 * the page and group creators, and the model's own constructor reads each field in the order the
 * model wrote them.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the constructor that reads from a Parcel; reading
        // starts at the parcel's current position.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel[] newArray(int size) {
        // Every slot starts null.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel[size];
    }
}
