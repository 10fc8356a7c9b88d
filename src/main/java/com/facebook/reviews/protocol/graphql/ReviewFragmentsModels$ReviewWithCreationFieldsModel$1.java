/*
 * Recreates the combined basic-plus-creation review model from a Parcel.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewWithCreationFieldsModel objects back from a Parcel, as ReviewFragmentsModels$ReviewWithCreationFieldsModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewWithCreationFieldsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewWithCreationFieldsModel> {
    @Override
    public ReviewFragmentsModels$ReviewWithCreationFieldsModel createFromParcel(Parcel parcel) {
        // Every field, including the nested value, privacy scope, creator and story, is read by
        // the model constructor. This method only hands over the parcel.
        return new ReviewFragmentsModels$ReviewWithCreationFieldsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewWithCreationFieldsModel[] newArray(int size) {
        // Yields a null-filled array of the requested size.
        return new ReviewFragmentsModels$ReviewWithCreationFieldsModel[size];
    }
}
