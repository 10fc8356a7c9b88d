/*
 * Rebuilds unlike likers models from a Parcel. createFromParcel delegates the reading to the
 * model's constructor, and newArray gives arrays of the model type as the Parcelable.Creator
 * contract requires.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel objects back from a Parcel, as LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel.CREATOR.
 */
public class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Creator implements Parcelable.Creator<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel> {
    @Override
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel createFromParcel(Parcel parcel) {
        // The cast to byte selects the model constructor that takes a Parcel and a byte; its value
        // here is 0.
        return new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel(parcel, (byte) 0);
    }

    @Override
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel[] newArray(int size) {
        // For example, newArray(2) gives two null elements, and newArray(0) gives an empty array.
        return new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel[size];
    }
}
