/*
 * Recreates a privacy scope's icon image model from a Parcel. The IconImage interface declares no
 * getters, yet the model still travels through parcels by way of this creator.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel objects back from a Parcel, as ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel.CREATOR.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel$1 implements Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel> {
    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel createFromParcel(Parcel parcel) {
        // Forwards the parcel to the model constructor, which performs the read from the current
        // position.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel[] newArray(int size) {
        // Returns a null-filled array of the given size; size 0 gives an empty array.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel[size];
    }
}
