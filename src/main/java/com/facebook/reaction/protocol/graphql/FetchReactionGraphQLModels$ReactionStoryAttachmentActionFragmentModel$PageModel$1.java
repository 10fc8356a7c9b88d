/*
 * Rebuilds the page sub-model of a story attachment action from a Parcel. The model's own
 * constructor reads its fields, so the write and read order stay defined in one class.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only selects the Parcel-taking constructor; the parcel must be positioned
        // where this page's write began.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel[] newArray(int size) {
        // Elements start null.
        return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel[size];
    }
}
