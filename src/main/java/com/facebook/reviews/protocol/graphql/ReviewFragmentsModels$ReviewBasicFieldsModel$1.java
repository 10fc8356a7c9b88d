/*
 * Rebuilds a ReviewBasicFieldsModel from a Parcel on behalf of Android's Parcelable machinery.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewBasicFieldsModel objects back from a Parcel, as ReviewFragmentsModels$ReviewBasicFieldsModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewBasicFieldsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewBasicFieldsModel> {
    @Override
    public ReviewFragmentsModels$ReviewBasicFieldsModel createFromParcel(Parcel parcel) {
        // Every field is read inside the model's parcel constructor. That constructor must read
        // values in the order the model wrote them, or all later values shift.
        return new ReviewFragmentsModels$ReviewBasicFieldsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewBasicFieldsModel[] newArray(int size) {
        // Returns an array of size slots, all null at first.
        return new ReviewFragmentsModels$ReviewBasicFieldsModel[size];
    }
}
