/*
 * Keeps no state of its own: createFromParcel passes the Parcel straight to the phone model's
 * constructor, so which values are read from it, and in what order, is settled there.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CrowdsourcedPhoneModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$CrowdsourcedPhoneModel$1 implements Parcelable.Creator<SuggestEditsModels$CrowdsourcedPhoneModel> {
    @Override
    public final SuggestEditsModels$CrowdsourcedPhoneModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$CrowdsourcedPhoneModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null.
     */
    @Override
    public final SuggestEditsModels$CrowdsourcedPhoneModel[] newArray(int size) {
        return new SuggestEditsModels$CrowdsourcedPhoneModel[size];
    }
}
