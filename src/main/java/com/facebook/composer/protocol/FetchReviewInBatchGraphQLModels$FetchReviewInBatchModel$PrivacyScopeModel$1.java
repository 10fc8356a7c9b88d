/*
 * Rebuilds privacy-scope models from a Parcel for Android's Parcelable machinery. createFromParcel
 * restores one model, and newArray supplies typed arrays when a list of them is read back.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel objects back from a Parcel, as FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel.CREATOR.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$1 implements Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel> {
    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the model's Parcel-reading constructor. The parcel
        // must hold a privacy-scope model at its current position.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel(parcel, (byte) 0);
    }

    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel[] newArray(int size) {
        // Returns an array of nulls of the given length.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel[size];
    }
}
