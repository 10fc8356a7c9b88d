/*
 * Rebuilds story models from a Parcel for Android's Parcelable machinery. createFromParcel reads
 * one model, and newArray supplies typed arrays when a list is read back.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel objects back from a Parcel, as FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel.CREATOR.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel$1 implements Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel> {
    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the model's constructor that takes a Parcel.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel(parcel, (byte) 0);
    }

    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel[] newArray(int size) {
        // Returns an array of nulls of the given length.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel[size];
    }
}
