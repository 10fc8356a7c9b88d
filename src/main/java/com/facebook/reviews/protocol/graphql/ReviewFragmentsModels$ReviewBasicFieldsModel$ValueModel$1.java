/*
 * Recreates a review's ValueModel from a Parcel, serving as that model's Parcelable creator.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel objects back from a Parcel, as ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel> {
    @Override
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel createFromParcel(Parcel parcel) {
        // The model constructor reads from the parcel's current position. This creator must
        // therefore be called exactly where a ValueModel was written.
        return new ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel[] newArray(int size) {
        // All slots start null, so for example size 2 gives two nulls.
        return new ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel[size];
    }
}
