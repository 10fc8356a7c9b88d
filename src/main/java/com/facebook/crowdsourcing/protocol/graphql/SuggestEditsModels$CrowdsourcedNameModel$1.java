/*
 * Lets Android rebuild CrowdsourcedNameModel objects from a Parcel through the model's parcel
 * constructor.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CrowdsourcedNameModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$CrowdsourcedNameModel$1 implements Parcelable.Creator<SuggestEditsModels$CrowdsourcedNameModel> {
    @Override
    public final SuggestEditsModels$CrowdsourcedNameModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$CrowdsourcedNameModel(parcel, (byte) 0);
    }

    /**
     * Gives an array of the requested size filled with null; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final SuggestEditsModels$CrowdsourcedNameModel[] newArray(int size) {
        return new SuggestEditsModels$CrowdsourcedNameModel[size];
    }
}
