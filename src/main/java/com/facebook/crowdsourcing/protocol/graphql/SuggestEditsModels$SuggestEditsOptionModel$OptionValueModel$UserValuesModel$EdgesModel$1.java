/*
 * Keeps no state of its own: createFromParcel hands the Parcel to the constructor of this
 * user-values edge model, so that constructor decides which values are consumed, and in what
 * order, and has to agree with how the edge was written.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for EdgesModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null, and a size of zero
     * gives an empty array.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel[size];
    }
}
