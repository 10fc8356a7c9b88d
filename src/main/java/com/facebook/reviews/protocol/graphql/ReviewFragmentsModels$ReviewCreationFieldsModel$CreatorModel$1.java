/*
 * Recreates a review creator model from a Parcel and is the creator Android uses for that model
 * type.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel objects back from a Parcel, as ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel> {
    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel createFromParcel(Parcel parcel) {
        // Name, id, friendship status, picture and friend groups are all read by the model
        // constructor. This method only forwards the parcel to it.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel[] newArray(int size) {
        // Called with the length Android needs; the array holds nulls until it is filled.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel[size];
    }
}
