/*
 * Recreates a ReviewCreationFieldsModel, which holds the creator, story and creation time, from a
 * Parcel.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewCreationFieldsModel objects back from a Parcel, as ReviewFragmentsModels$ReviewCreationFieldsModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel> {
    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel createFromParcel(Parcel parcel) {
        // Reading is left entirely to the model's parcel constructor. The nested creator and story
        // come back intact only if it reads them in the order they were written.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel[] newArray(int size) {
        return new ReviewFragmentsModels$ReviewCreationFieldsModel[size];
    }
}
