/*
 * Rebuilds unlike feedback models from a Parcel. createFromParcel hands the Parcel to the model's
 * constructor, which reads the fields, and newArray makes arrays of the model type.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel objects back from a Parcel, as LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.CREATOR.
 */
public class LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$Creator implements Parcelable.Creator<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel> {
    @Override
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel createFromParcel(Parcel parcel) {
        // The byte argument, 0 here, only steers overload resolution to the constructor that takes
        // a Parcel and a byte.
        return new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel(parcel, (byte) 0);
    }

    @Override
    public LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel[] newArray(int size) {
        // The array comes back with every slot null.
        return new LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel[size];
    }
}
