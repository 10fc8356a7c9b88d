/*
 * Recreates the privacy-options list model, which wraps an ImmutableList of edges, from a Parcel.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel objects back from a Parcel, as ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel.CREATOR.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel> {
    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel createFromParcel(Parcel parcel) {
        // Reading the edge list is left to the model constructor. It must read the list at the
        // same position and in the same form in which it was written, or everything after it
        // shifts.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel[] newArray(int size) {
        // Returns size slots, all null.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel[size];
    }
}
