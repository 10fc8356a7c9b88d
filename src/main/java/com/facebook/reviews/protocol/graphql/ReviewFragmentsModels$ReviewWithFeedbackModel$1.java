/*
 * Recreates the feedback-bearing review model from a Parcel.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewWithFeedbackModel objects back from a Parcel, as ReviewFragmentsModels$ReviewWithFeedbackModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewWithFeedbackModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewWithFeedbackModel> {
    @Override
    public ReviewFragmentsModels$ReviewWithFeedbackModel createFromParcel(Parcel parcel) {
        // Follows the same path as the other review creators: the model constructor reads
        // everything, including the nested feedback, in the order it was written.
        return new ReviewFragmentsModels$ReviewWithFeedbackModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewWithFeedbackModel[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new ReviewFragmentsModels$ReviewWithFeedbackModel[size];
    }
}
