/*
 * Recreates a privacy-scope model from a Parcel, serving as that model's creator.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel objects back from a Parcel, as ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.CREATOR.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel> {
    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel createFromParcel(Parcel parcel) {
        // The model constructor does the reading, so the icon image and options list must come off
        // the parcel in the same order they went on.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel[] newArray(int size) {
        // Returns an array of null slots of the given size.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel[size];
    }
}
