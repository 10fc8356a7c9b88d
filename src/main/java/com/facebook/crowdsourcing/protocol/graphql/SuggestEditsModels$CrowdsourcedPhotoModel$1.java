/*
 * Keeps no state of its own: createFromParcel passes the Parcel straight to the photo model's
 * constructor, which settles which values are read from it and in what order.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CrowdsourcedPhotoModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$CrowdsourcedPhotoModel$1 implements Parcelable.Creator<SuggestEditsModels$CrowdsourcedPhotoModel> {
    @Override
    public final SuggestEditsModels$CrowdsourcedPhotoModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$CrowdsourcedPhotoModel(parcel, (byte) 0);
    }

    /**
     * The returned array has the requested length, and every slot starts as null.
     */
    @Override
    public final SuggestEditsModels$CrowdsourcedPhotoModel[] newArray(int size) {
        return new SuggestEditsModels$CrowdsourcedPhotoModel[size];
    }
}
