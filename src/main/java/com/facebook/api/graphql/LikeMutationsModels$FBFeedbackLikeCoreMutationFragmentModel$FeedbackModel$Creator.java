/*
 * Recreates feedback models from a Parcel for the Android parcel machinery. createFromParcel
 * leaves all reading to the model's constructor, and newArray supplies typed arrays.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel objects back from a Parcel, as LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.CREATOR.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$Creator implements Parcelable.Creator<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel> {
    @Override
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel createFromParcel(Parcel parcel) {
        // The cast to byte makes Java choose the constructor that takes a Parcel and a byte; the
        // value passed is 0.
        return new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel(parcel, (byte) 0);
    }

    @Override
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel[] newArray(int size) {
        // The returned array holds only nulls until it is filled.
        return new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel[size];
    }
}
