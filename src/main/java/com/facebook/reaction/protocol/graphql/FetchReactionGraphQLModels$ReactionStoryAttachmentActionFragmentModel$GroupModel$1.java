/*
 * Rebuilds the group sub-model of a story attachment action from a Parcel. Page, related users and
 * group each have their own creator, so a parcelled action can restore each nested part
 * separately.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only picks the constructor overload that reads from a Parcel.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel[] newArray(int size) {
        // All slots start null.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel[size];
    }
}
