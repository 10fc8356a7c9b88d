/*
 * Rebuilds review models from a Parcel for Android's Parcelable machinery. createFromParcel reads
 * one model, and newArray supplies typed arrays when a list of models is read back.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel objects back from a Parcel, as FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.CREATOR.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$1 implements Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel> {
    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the model's constructor overload that takes a Parcel.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel(parcel, (byte) 0);
    }

    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel[] newArray(int size) {
        // Returns an array of nulls of the given length, which the caller fills in.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel[size];
    }
}
