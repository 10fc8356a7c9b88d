/*
 * Rebuilds value models from a Parcel for Android's Parcelable machinery. createFromParcel reads
 * one model, and newArray supplies typed arrays when a list is read back.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel objects back from a Parcel, as FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel.CREATOR.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel$1 implements Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel> {
    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the model's constructor overload that takes a Parcel.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel(parcel, (byte) 0);
    }

    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel[] newArray(int size) {
        // Returns an array of nulls of the given length.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel[size];
    }
}
