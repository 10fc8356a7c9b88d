/*
 * Keeps no state of its own: each createFromParcel call passes the Parcel to the PhotoModel
 * constructor, which decides what is read from it and in what order.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for PhotoModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$1 implements Parcelable.Creator<SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel> {
    @Override
    public final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel(parcel, (byte) 0);
    }

    /**
     * Every slot of the returned array starts as null, and a size of zero gives an empty array.
     */
    @Override
    public final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel[] newArray(int size) {
        return new SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel[size];
    }
}
