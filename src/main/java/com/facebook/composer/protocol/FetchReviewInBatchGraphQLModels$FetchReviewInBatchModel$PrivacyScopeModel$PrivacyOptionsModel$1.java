/*
 * Rebuilds privacy-options models from a Parcel for Android's Parcelable machinery.
 * createFromParcel reads one model, and newArray supplies typed arrays when a list of them is read
 * back.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel objects back from a Parcel, as FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel.CREATOR.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$1 implements Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel> {
    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the model's constructor overload that takes a Parcel.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel(parcel, (byte) 0);
    }

    @Override
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel[] newArray(int size) {
        // Returns an array of nulls of the given length, which the Parcel reader fills in.
        return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel[size];
    }
}
