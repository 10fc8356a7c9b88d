/*
 * Recreates unlike models from a Parcel. createFromParcel passes the Parcel on to the model's
 * constructor, and newArray returns typed arrays.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel objects back from a Parcel, as LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel.CREATOR.
 */
public class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$Creator implements Parcelable.Creator<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel> {
    @Override
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel createFromParcel(Parcel parcel) {
        // Passing (byte) 0 makes Java pick the model constructor that takes a Parcel and a byte.
        return new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel(parcel, (byte) 0);
    }

    @Override
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel[] newArray(int size) {
        // All elements are null until the caller fills them.
        return new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel[size];
    }
}
