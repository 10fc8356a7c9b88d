/*
 * Keeps no state of its own: createFromParcel passes the Parcel straight to the website model's
 * constructor, so that constructor settles which values are read and in what order.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CrowdsourcedWebsiteModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$CrowdsourcedWebsiteModel$1 implements Parcelable.Creator<SuggestEditsModels$CrowdsourcedWebsiteModel> {
    @Override
    public final SuggestEditsModels$CrowdsourcedWebsiteModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$CrowdsourcedWebsiteModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length with every slot null.
     */
    @Override
    public final SuggestEditsModels$CrowdsourcedWebsiteModel[] newArray(int size) {
        return new SuggestEditsModels$CrowdsourcedWebsiteModel[size];
    }
}
