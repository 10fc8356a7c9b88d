/*
 * Recreates one privacy-option edge from a Parcel. Per its builder, an edge is a node plus an
 * isCurrentlySelected flag.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel objects back from a Parcel, as ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.CREATOR.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel$1 implements Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> {
    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel createFromParcel(Parcel parcel) {
        // The model constructor reads both the node and the flag. If the read order differs from
        // the write order, the two values are misread.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel[] newArray(int size) {
        // Array slots begin null; for example, size 1 gives one null.
        return new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel[size];
    }
}
