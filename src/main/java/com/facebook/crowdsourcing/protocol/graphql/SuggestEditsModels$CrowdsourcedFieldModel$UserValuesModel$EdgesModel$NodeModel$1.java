/*
 * Lets Android rebuild NodeModel objects from a Parcel through the model's parcel constructor.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for NodeModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$1 implements Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel> {
    @Override
    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel(parcel, (byte) 0);
    }

    /**
     * Gives an array of the requested size filled with null; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel[] newArray(int size) {
        return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel[size];
    }
}
