/*
 * Rebuilds models from a Parcel. createFromParcel leaves all field reading to the model's
 * constructor, and newArray makes typed arrays.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel objects back from a Parcel, as LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel.CREATOR.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$Creator implements Parcelable.Creator<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel> {
    @Override
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel createFromParcel(Parcel parcel) {
        // Overload resolution picks the model constructor that takes a Parcel and a byte; the byte
        // is passed as 0.
        return new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel(parcel, (byte) 0);
    }

    @Override
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel[] newArray(int size) {
        // Every element starts null; a size of 0 gives an empty array.
        return new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel[size];
    }
}
