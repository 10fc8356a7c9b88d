/*
 * Rebuilds likers models from a Parcel. The Parcel goes straight to the model's constructor, which
 * does the reading, and newArray gives arrays of the model type for bulk reads.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel objects back from a Parcel, as LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel.CREATOR.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Creator implements Parcelable.Creator<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel> {
    @Override
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel createFromParcel(Parcel parcel) {
        // The extra byte argument, passed as 0, selects the constructor overload that takes a
        // Parcel and a byte.
        return new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel(parcel, (byte) 0);
    }

    @Override
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel[] newArray(int size) {
        // For example, a size of 3 yields three null slots; a size of 0 yields an empty array.
        return new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel[size];
    }
}
